/*
 * Supplies Dagger with ShopFiltersViewModel.Factory objects, the nested factory type, built from
 * the same repository and filter manager dependencies that the view model itself takes.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFiltersViewModel_Factory_Factory implements Factory<ShopFiltersViewModel.Factory> {
  /**
   * Each provider is queried inside get, not when this factory is constructed.
   */
  private final Provider<ShopRepository> repositoryProvider;

  private final Provider<ShopFilterManager> managerProvider;

  public ShopFiltersViewModel_Factory_Factory(Provider<ShopRepository> repositoryProvider,
      Provider<ShopFilterManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopFiltersViewModel.Factory get() {
    // Every call builds a fresh Factory object, since newInstance always calls the constructor,
    // and both providers are asked again each time.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static ShopFiltersViewModel_Factory_Factory create(
      Provider<ShopRepository> repositoryProvider, Provider<ShopFilterManager> managerProvider) {
    return new ShopFiltersViewModel_Factory_Factory(repositoryProvider, managerProvider);
  }

  /**
   * Static helper that constructs the nested Factory directly from a repository and manager
   * already obtained.
   */
  public static ShopFiltersViewModel.Factory newInstance(ShopRepository repository,
      ShopFilterManager manager) {
    return new ShopFiltersViewModel.Factory(repository, manager);
  }
}
