/*
 * Builds ProfileBookingViewModel instances for Dagger from five providers: the profile API client,
 * app id storage, a SavedStateHandle, menu config storage and app config storage. The constructor,
 * or the static create, only stores the providers. Each get asks every provider for one value and
 * passes them to newInstance, which calls the view model constructor with the same argument order.
 */
package com.ralvevex.barbershop.fragment.profile.booking;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBookingViewModel_Factory implements Factory<ProfileBookingViewModel> {
  private final Provider<ProfileApiV2> apiProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public ProfileBookingViewModel_Factory(Provider<ProfileApiV2> apiProvider,
      Provider<AppIdStorage> appIdStorageProvider, Provider<SavedStateHandle> handleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.handleProvider = handleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public ProfileBookingViewModel get() {
    // Arguments are fetched in this order: API, app id storage, handle, menu storage, app config
    // storage. Each type differs, so a mismatched order would fail to compile rather than silently
    // swap values. Every get returns a new view model, while sharing of the arguments depends on
    // the providers' scoping.
    return newInstance(apiProvider.get(), appIdStorageProvider.get(), handleProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get());
  }

  public static ProfileBookingViewModel_Factory create(Provider<ProfileApiV2> apiProvider,
      Provider<AppIdStorage> appIdStorageProvider, Provider<SavedStateHandle> handleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new ProfileBookingViewModel_Factory(apiProvider, appIdStorageProvider, handleProvider, menuConfigStorageProvider, appConfigStorageProvider);
  }

  /**
   * Lets callers that already hold all five values build the view model without going through
   * providers, for example when constructing it by hand.
   */
  public static ProfileBookingViewModel newInstance(ProfileApiV2 api, AppIdStorage appIdStorage,
      SavedStateHandle handle, MenuConfigStorage menuConfigStorage,
      AppConfigStorage appConfigStorage) {
    return new ProfileBookingViewModel(api, appIdStorage, handle, menuConfigStorage, appConfigStorage);
  }
}
