/*
 * Builds ProfileOrderDetailsViewModel instances for Dagger from five providers: an account
 * manager, the profile API, a SavedStateHandle, and the menu and app config storages. The static
 * create method wraps the providers in a factory. Each get call then pulls one value from every
 * provider and hands them to newInstance, which calls the constructor. The argument order in
 * newInstance must match the view model's constructor parameters.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOrderDetailsViewModel_Factory implements Factory<ProfileOrderDetailsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ProfileApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public ProfileOrderDetailsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ProfileApiV2> apiProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public ProfileOrderDetailsViewModel get() {
    // Each call builds a new view model and reads every provider again, so whether dependencies
    // are shared between view models depends on how those providers are scoped.
    return newInstance(accountManagerProvider.get(), apiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get());
  }

  public static ProfileOrderDetailsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new ProfileOrderDetailsViewModel_Factory(accountManagerProvider, apiProvider, savedStateHandleProvider, menuConfigStorageProvider, appConfigStorageProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * wrapping them in providers.
   */
  public static ProfileOrderDetailsViewModel newInstance(AccountManager accountManager,
      ProfileApiV2 api, SavedStateHandle savedStateHandle, MenuConfigStorage menuConfigStorage,
      AppConfigStorage appConfigStorage) {
    return new ProfileOrderDetailsViewModel(accountManager, api, savedStateHandle, menuConfigStorage, appConfigStorage);
  }
}
