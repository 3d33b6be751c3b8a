/*
 * Builds CollectionsViewModel objects for Dagger from five providers: shop API, app config
 * storage, cart repository, menu config storage and saved state handle. The constructor stores
 * them; get resolves each and forwards the values to newInstance.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsViewModel_Factory implements Factory<CollectionsViewModel> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  /**
   * Provides the SavedStateHandle given to each new view model, read once per get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CollectionsViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiProvider = apiProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CollectionsViewModel get() {
    // Resolves providers in the order api, app config, cart, menu config, saved state; a throwing
    // provider ends creation before the view model is built.
    return newInstance(apiProvider.get(), appConfigStorageProvider.get(), cartRepositoryProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static CollectionsViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CollectionsViewModel_Factory(apiProvider, appConfigStorageProvider, cartRepositoryProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Argument order follows the CollectionsViewModel constructor, which puts app config storage
   * before the cart repository, unlike CheckOutViewModel.
   */
  public static CollectionsViewModel newInstance(ShopApiV2 api, AppConfigStorage appConfigStorage,
      CartRepository cartRepository, MenuConfigStorage menuConfigStorage,
      SavedStateHandle savedStateHandle) {
    return new CollectionsViewModel(api, appConfigStorage, cartRepository, menuConfigStorage, savedStateHandle);
  }
}
