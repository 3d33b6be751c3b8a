/*
 * Supplies BookingRepositoryV2 instances to Dagger through its Factory interface. The factory
 * holds two providers. Each get() pulls a BookingApiV2 and an AppIdStorage from them and passes
 * both to the constructor through newInstance. Whether those dependencies are shared therefore
 * depends on how the two providers are scoped.
 */
package com.ralvevex.barbershop.component.network.repository;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepositoryV2_Factory implements Factory<BookingRepositoryV2> {
  private final Provider<BookingApiV2> bookingApiProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  public BookingRepositoryV2_Factory(Provider<BookingApiV2> bookingApiProvider,
      Provider<AppIdStorage> appIdStorageProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.appIdStorageProvider = appIdStorageProvider;
  }

  @Override
  public BookingRepositoryV2 get() {
    // The providers are queried again on every call, so two get() calls build two separate
    // repositories.
    return newInstance(bookingApiProvider.get(), appIdStorageProvider.get());
  }

  public static BookingRepositoryV2_Factory create(Provider<BookingApiV2> bookingApiProvider,
      Provider<AppIdStorage> appIdStorageProvider) {
    return new BookingRepositoryV2_Factory(bookingApiProvider, appIdStorageProvider);
  }

  /**
   * The static entry point builds the repository straight from ready dependencies without going
   * through any Provider.
   */
  public static BookingRepositoryV2 newInstance(BookingApiV2 bookingApi,
      AppIdStorage appIdStorage) {
    return new BookingRepositoryV2(bookingApi, appIdStorage);
  }
}
