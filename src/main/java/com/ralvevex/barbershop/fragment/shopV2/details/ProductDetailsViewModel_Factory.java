/*
 * Builds ProductDetailsViewModel instances for Dagger from five providers: the shop API, the cart
 * repository, the app config, the saved state and the menu config. The constructor only stores
 * them. get resolves each provider in that order and hands the values to newInstance, which calls
 * the view model constructor with the same argument order. create is a static equivalent of the
 * constructor.
 */
package com.ralvevex.barbershop.fragment.shopV2.details;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public ProductDetailsViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Every get obtains fresh values from all five providers and builds a new view model, so this
    // factory never shares instances; if any provider throws, no view model is created.
    return newInstance(apiProvider.get(), cartRepositoryProvider.get(), appConfigStorageProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new ProductDetailsViewModel_Factory(apiProvider, cartRepositoryProvider, appConfigStorageProvider, savedStateHandleProvider, menuConfigStorageProvider);
  }

  public static ProductDetailsViewModel newInstance(ShopApiV2 api, CartRepository cartRepository,
      AppConfigStorage appConfigStorage, SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage) {
    // The argument order must follow the ProductDetailsViewModel constructor. All five parameter
    // types differ, so a swapped argument fails to compile instead of silently mixing values.
    return new ProductDetailsViewModel(api, cartRepository, appConfigStorage, savedStateHandle, menuConfigStorage);
  }
}
