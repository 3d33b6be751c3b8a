/*
 * Builds ProfileWishListViewModel instances for Dagger from providers of the profile API, a
 * SavedStateHandle, and the app and menu config storages. The create method wraps the providers in
 * a factory. Each get call reads one value from every provider and forwards them to newInstance,
 * which calls the constructor. The order of arguments, API, handle, app config, then menu config,
 * must match that constructor.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileWishListViewModel_Factory implements Factory<ProfileWishListViewModel> {
  private final Provider<ProfileApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public ProfileWishListViewModel_Factory(Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public ProfileWishListViewModel get() {
    // Every call yields a fresh view model and reads each provider anew, so dependency sharing
    // depends on the providers' scoping.
    return newInstance(apiProvider.get(), savedStateHandleProvider.get(), appConfigStorageProvider.get(), menuConfigStorageProvider.get());
  }

  public static ProfileWishListViewModel_Factory create(Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new ProfileWishListViewModel_Factory(apiProvider, savedStateHandleProvider, appConfigStorageProvider, menuConfigStorageProvider);
  }

  /**
   * Static entry point for building the view model from dependencies already in hand, bypassing
   * providers.
   */
  public static ProfileWishListViewModel newInstance(ProfileApiV2 api,
      SavedStateHandle savedStateHandle, AppConfigStorage appConfigStorage,
      MenuConfigStorage menuConfigStorage) {
    return new ProfileWishListViewModel(api, savedStateHandle, appConfigStorage, menuConfigStorage);
  }
}
