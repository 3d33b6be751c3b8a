/*
 * Builds FeaturedProductsViewModel instances for Dagger from four providers: the shop API, the
 * saved state, the menu config and the app config. The constructor just keeps the providers. get
 * resolves them in that order and forwards the values to newInstance, which invokes the view model
 * constructor. create offers the same construction as a static call.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedProductsViewModel_Factory implements Factory<FeaturedProductsViewModel> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public FeaturedProductsViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public FeaturedProductsViewModel get() {
    // Each call resolves all four providers again, so every get returns a distinct view model; an
    // exception from any provider stops construction.
    return newInstance(apiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get());
  }

  public static FeaturedProductsViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new FeaturedProductsViewModel_Factory(apiProvider, savedStateHandleProvider, menuConfigStorageProvider, appConfigStorageProvider);
  }

  public static FeaturedProductsViewModel newInstance(ShopApiV2 api,
      SavedStateHandle savedStateHandle, MenuConfigStorage menuConfigStorage,
      AppConfigStorage appConfigStorage) {
    // The parameter order here differs from the product details factory, with the saved state
    // before the configs. Because the four types are distinct, a reordering mistake would be
    // caught at compile time.
    return new FeaturedProductsViewModel(api, savedStateHandle, menuConfigStorage, appConfigStorage);
  }
}
