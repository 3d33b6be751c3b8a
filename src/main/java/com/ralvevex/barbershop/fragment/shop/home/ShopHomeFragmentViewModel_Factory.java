/*
 * Creates ShopHomeFragmentViewModel for Dagger, taking its single ShopRepository dependency from a
 * provider at the moment of creation.
 */
package com.ralvevex.barbershop.fragment.shop.home;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopHomeFragmentViewModel_Factory implements Factory<ShopHomeFragmentViewModel> {
  private final Provider<ShopRepository> repositoryProvider;

  public ShopHomeFragmentViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopHomeFragmentViewModel get() {
    // A new view model is constructed on each call, around whatever repository the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get runs.
   */
  public static ShopHomeFragmentViewModel_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ShopHomeFragmentViewModel_Factory(repositoryProvider);
  }

  public static ShopHomeFragmentViewModel newInstance(ShopRepository repository) {
    return new ShopHomeFragmentViewModel(repository);
  }
}
