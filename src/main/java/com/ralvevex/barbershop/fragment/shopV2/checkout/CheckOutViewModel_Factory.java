/*
 * Builds CheckOutViewModel objects for Dagger from six providers: shop API, cart repository, app
 * config storage, saved state handle, account manager and menu config storage. The constructor
 * only stores the providers; get resolves each one and passes the values to the constructor
 * through newInstance.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutViewModel_Factory implements Factory<CheckOutViewModel> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Supplies the SavedStateHandle handed to the view model; it is read once per get, together with
   * the other five providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public CheckOutViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public CheckOutViewModel get() {
    // All six providers are called on each get, left to right in constructor order, so any
    // provider that throws stops creation before the view model exists.
    return newInstance(apiProvider.get(), cartRepositoryProvider.get(), appConfigStorageProvider.get(), savedStateHandleProvider.get(), accountManagerProvider.get(), menuConfigStorageProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static CheckOutViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new CheckOutViewModel_Factory(apiProvider, cartRepositoryProvider, appConfigStorageProvider, savedStateHandleProvider, accountManagerProvider, menuConfigStorageProvider);
  }

  /**
   * Static form that builds a view model from already resolved values, skipping the providers;
   * arguments follow the constructor's order.
   */
  public static CheckOutViewModel newInstance(ShopApiV2 api, CartRepository cartRepository,
      AppConfigStorage appConfigStorage, SavedStateHandle savedStateHandle,
      AccountManager accountManager, MenuConfigStorage menuConfigStorage) {
    return new CheckOutViewModel(api, cartRepository, appConfigStorage, savedStateHandle, accountManager, menuConfigStorage);
  }
}
