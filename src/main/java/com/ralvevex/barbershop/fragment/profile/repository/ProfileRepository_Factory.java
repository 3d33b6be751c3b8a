/*
 * Builds ProfileRepository instances for Dagger from a profile API provider and an app config
 * storage provider. The constructor only stores both providers. Each get() reads one value from
 * each provider and passes them to newInstance, which calls the repository constructor.
 */
package com.ralvevex.barbershop.fragment.profile.repository;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileApiV2> apiProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public ProfileRepository_Factory(Provider<ProfileApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public ProfileRepository get() {
    // Both providers are read on every call, and newInstance always uses new, so each get()
    // constructs a separate repository.
    return newInstance(apiProvider.get(), appConfigStorageProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new ProfileRepository_Factory(apiProvider, appConfigStorageProvider);
  }

  /**
   * Builds the repository directly, without providers; the argument order matches the
   * ProfileRepository constructor.
   */
  public static ProfileRepository newInstance(ProfileApiV2 api, AppConfigStorage appConfigStorage) {
    return new ProfileRepository(api, appConfigStorage);
  }
}
