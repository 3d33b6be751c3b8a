/*
 * Builds CartViewModel objects for Dagger: the constructor keeps three providers, and each get
 * call draws one value from each and passes them to the CartViewModel constructor through
 * newInstance.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public CartViewModel_Factory(Provider<CartRepository> repositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public CartViewModel get() {
    // Every call asks all three providers again, so whether two view models share a repository or
    // storage depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), appConfigStorageProvider.get(), menuConfigStorageProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new CartViewModel_Factory(repositoryProvider, appConfigStorageProvider, menuConfigStorageProvider);
  }

  /**
   * Arguments go to the constructor in this order: repository, app config, menu config. The static
   * form lets callers build a view model without providers.
   */
  public static CartViewModel newInstance(CartRepository repository,
      AppConfigStorage appConfigStorage, MenuConfigStorage menuConfigStorage) {
    return new CartViewModel(repository, appConfigStorage, menuConfigStorage);
  }
}
