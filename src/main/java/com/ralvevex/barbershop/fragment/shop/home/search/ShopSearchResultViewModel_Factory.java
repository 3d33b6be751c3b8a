/*
 * Builds ShopSearchResultViewModel instances for Dagger, feeding each one a ShopRepository drawn
 * from a provider.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSearchResultViewModel_Factory implements Factory<ShopSearchResultViewModel> {
  /**
   * Kept as a Provider so the repository lookup waits until a view model is actually requested.
   */
  private final Provider<ShopRepository> repositoryProvider;

  public ShopSearchResultViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopSearchResultViewModel get() {
    // Constructs a new view model per call; no instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ShopSearchResultViewModel_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ShopSearchResultViewModel_Factory(repositoryProvider);
  }

  public static ShopSearchResultViewModel newInstance(ShopRepository repository) {
    return new ShopSearchResultViewModel(repository);
  }
}
