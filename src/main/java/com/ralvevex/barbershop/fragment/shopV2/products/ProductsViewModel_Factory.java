/*
 * Builds ProductsViewModel objects for Dagger from five stored providers: the API client, the app
 * config storage, the saved-state handle, the cart repository and the menu config storage. Each
 * get() draws one value from every provider in constructor order and forwards them to newInstance,
 * which calls the ProductsViewModel constructor. create() builds the factory, and newInstance
 * builds a view model from values that are already resolved.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite its shorter name, this supplies the CartRepository that newInstance receives as its
  // repository parameter.
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public ProductsViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> repositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public ProductsViewModel get() {
    // The argument order here is api, app config, saved state, repository, menu config, which
    // differs from HomeViewModel_Factory's order. It must match newInstance. Each call builds a
    // fresh ProductsViewModel.
    return newInstance(apiProvider.get(), appConfigStorageProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get(), menuConfigStorageProvider.get());
  }

  public static ProductsViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> repositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new ProductsViewModel_Factory(apiProvider, appConfigStorageProvider, savedStateHandleProvider, repositoryProvider, menuConfigStorageProvider);
  }

  // All five parameter types differ, so an argument order that does not match the
  // ProductsViewModel constructor is a compile error, not a silent swap.
  public static ProductsViewModel newInstance(ShopApiV2 api, AppConfigStorage appConfigStorage,
      SavedStateHandle savedStateHandle, CartRepository repository,
      MenuConfigStorage menuConfigStorage) {
    return new ProductsViewModel(api, appConfigStorage, savedStateHandle, repository, menuConfigStorage);
  }
}
