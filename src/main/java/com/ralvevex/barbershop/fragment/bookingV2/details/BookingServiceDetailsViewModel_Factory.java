/*
 * Creates BookingServiceDetailsViewModel from a single BookingRepositoryV2 provider. create or the
 * constructor stores the provider; get resolves it and hands the repository to newInstance, which
 * calls the view model constructor.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details;

import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingServiceDetailsViewModel_Factory implements Factory<BookingServiceDetailsViewModel> {
  private final Provider<BookingRepositoryV2> bookingRepositoryV2Provider;

  public BookingServiceDetailsViewModel_Factory(
      Provider<BookingRepositoryV2> bookingRepositoryV2Provider) {
    this.bookingRepositoryV2Provider = bookingRepositoryV2Provider;
  }

  @Override
  public BookingServiceDetailsViewModel get() {
    // The repository is fetched on every call and never cached in this factory.
    return newInstance(bookingRepositoryV2Provider.get());
  }

  public static BookingServiceDetailsViewModel_Factory create(
      Provider<BookingRepositoryV2> bookingRepositoryV2Provider) {
    return new BookingServiceDetailsViewModel_Factory(bookingRepositoryV2Provider);
  }

  public static BookingServiceDetailsViewModel newInstance(BookingRepositoryV2 bookingRepositoryV2) {
    return new BookingServiceDetailsViewModel(bookingRepositoryV2);
  }
}
