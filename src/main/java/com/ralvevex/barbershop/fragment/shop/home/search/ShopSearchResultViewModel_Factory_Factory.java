/*
 * Provides ShopSearchResultViewModel.Factory objects to Dagger, each built around a ShopRepository
 * obtained from the held provider.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSearchResultViewModel_Factory_Factory implements Factory<ShopSearchResultViewModel.Factory> {
  private final Provider<ShopRepository> repositoryProvider;

  public ShopSearchResultViewModel_Factory_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopSearchResultViewModel.Factory get() {
    // A fresh Factory is built on every call, with the repository fetched from the provider each
    // time.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; calling create twice gives two independent factory wrappers.
   */
  public static ShopSearchResultViewModel_Factory_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ShopSearchResultViewModel_Factory_Factory(repositoryProvider);
  }

  public static ShopSearchResultViewModel.Factory newInstance(ShopRepository repository) {
    return new ShopSearchResultViewModel.Factory(repository);
  }
}
