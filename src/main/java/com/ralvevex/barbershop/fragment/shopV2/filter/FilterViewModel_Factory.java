/*
 * Builds FilterViewModel objects for Dagger from four stored providers: the API client, the
 * saved-state handle, the menu config storage and the app config storage. Each get() pulls one
 * value from every provider, in constructor order, and hands them to newInstance, which calls the
 * view-model constructor. create() is the static way to build the factory itself, and newInstance
 * builds a view model from dependencies that are already resolved.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  // Providers are kept instead of values, so dependencies are resolved on each get() call rather
  // than once at factory construction.
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public FilterViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public FilterViewModel get() {
    // No instance is cached here, so every call returns a new FilterViewModel.
    return newInstance(apiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new FilterViewModel_Factory(apiProvider, savedStateHandleProvider, menuConfigStorageProvider, appConfigStorageProvider);
  }

  public static FilterViewModel newInstance(ShopApiV2 api, SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage, AppConfigStorage appConfigStorage) {
    return new FilterViewModel(api, savedStateHandle, menuConfigStorage, appConfigStorage);
  }
}
