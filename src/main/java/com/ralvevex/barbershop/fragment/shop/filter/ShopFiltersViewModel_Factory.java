/*
 * Builds ShopFiltersViewModel instances for Dagger from a shop repository and a filter manager,
 * each supplied through its own Provider.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFiltersViewModel_Factory implements Factory<ShopFiltersViewModel> {
  /**
   * Providers are held rather than instances, so neither dependency is resolved until get is
   * called.
   */
  private final Provider<ShopRepository> repositoryProvider;

  private final Provider<ShopFilterManager> managerProvider;

  public ShopFiltersViewModel_Factory(Provider<ShopRepository> repositoryProvider,
      Provider<ShopFilterManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopFiltersViewModel get() {
    // Asks both providers on every call and passes the results in constructor order, so each call
    // yields a new view model.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static ShopFiltersViewModel_Factory create(Provider<ShopRepository> repositoryProvider,
      Provider<ShopFilterManager> managerProvider) {
    return new ShopFiltersViewModel_Factory(repositoryProvider, managerProvider);
  }

  /**
   * Static entry point that bypasses the providers when the repository and manager are already in
   * hand.
   */
  public static ShopFiltersViewModel newInstance(ShopRepository repository,
      ShopFilterManager manager) {
    return new ShopFiltersViewModel(repository, manager);
  }
}
