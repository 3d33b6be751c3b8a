/*
 * Builds HomeViewModel objects for Dagger from five stored providers: the API client, the app
 * config storage, the cart repository, the menu config storage and the saved-state handle. Each
 * get() resolves every provider once, in constructor order, and passes the results to newInstance,
 * which calls the HomeViewModel constructor. create() builds the factory from providers.
 * newInstance builds a view model directly from resolved values, skipping the providers.
 */
package com.ralvevex.barbershop.fragment.shopV2.home;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each provider is asked for a value on every get(), not when the factory is constructed.
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<ShopApiV2> apiProvider,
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
  public HomeViewModel get() {
    // The argument order here must follow newInstance: api, app config, cart, menu config, saved
    // state. Every call yields a new HomeViewModel.
    return newInstance(apiProvider.get(), appConfigStorageProvider.get(), cartRepositoryProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(apiProvider, appConfigStorageProvider, cartRepositoryProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  // The parameter order differs from FilterViewModel_Factory's. The types are all distinct, so a
  // reordering that does not match the HomeViewModel constructor fails to compile rather than
  // mixing up values.
  public static HomeViewModel newInstance(ShopApiV2 api, AppConfigStorage appConfigStorage,
      CartRepository cartRepository, MenuConfigStorage menuConfigStorage,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(api, appConfigStorage, cartRepository, menuConfigStorage, savedStateHandle);
  }
}
