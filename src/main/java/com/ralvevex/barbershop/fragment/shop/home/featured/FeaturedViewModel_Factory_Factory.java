/*
 * Supplies FeaturedViewModel.Factory objects to Dagger, each wrapping a ShopRepository taken from
 * a provider.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedViewModel_Factory_Factory implements Factory<FeaturedViewModel.Factory> {
  private final Provider<ShopRepository> repositoryProvider;

  public FeaturedViewModel_Factory_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedViewModel.Factory get() {
    // The repository is fetched when get runs, not when this factory is created, and a new Factory
    // is built on each call.
    return newInstance(repositoryProvider.get());
  }

  public static FeaturedViewModel_Factory_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new FeaturedViewModel_Factory_Factory(repositoryProvider);
  }

  /**
   * Static helper that constructs the nested Factory directly from an existing repository.
   */
  public static FeaturedViewModel.Factory newInstance(ShopRepository repository) {
    return new FeaturedViewModel.Factory(repository);
  }
}
