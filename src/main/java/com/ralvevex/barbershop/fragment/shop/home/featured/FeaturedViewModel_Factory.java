/*
 * Creates FeaturedViewModel for Dagger from a ShopRepository obtained through a provider when get
 * is called.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedViewModel_Factory implements Factory<FeaturedViewModel> {
  private final Provider<ShopRepository> repositoryProvider;

  public FeaturedViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedViewModel get() {
    // Each call constructs a new FeaturedViewModel around whatever repository the provider returns
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FeaturedViewModel_Factory create(Provider<ShopRepository> repositoryProvider) {
    return new FeaturedViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call for cases where a repository is already at hand, bypassing the
   * provider.
   */
  public static FeaturedViewModel newInstance(ShopRepository repository) {
    return new FeaturedViewModel(repository);
  }
}
