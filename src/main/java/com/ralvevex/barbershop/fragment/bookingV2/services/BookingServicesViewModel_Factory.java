/*
 * Supplies BookingServicesViewModel instances whose only dependency is a BookingRepositoryV2. The
 * repository comes from the stored provider each time get runs and is passed on through
 * newInstance.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingServicesViewModel_Factory implements Factory<BookingServicesViewModel> {
  private final Provider<BookingRepositoryV2> repositoryProvider;

  public BookingServicesViewModel_Factory(Provider<BookingRepositoryV2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingServicesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BookingServicesViewModel_Factory create(
      Provider<BookingRepositoryV2> repositoryProvider) {
    return new BookingServicesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code holding a repository directly can build the view model without a provider or
   * factory instance.
   */
  public static BookingServicesViewModel newInstance(BookingRepositoryV2 repository) {
    return new BookingServicesViewModel(repository);
  }
}
