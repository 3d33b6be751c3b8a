/*
 * Builds BookingCalendarViewModel instances from three held providers: a booking repository, an
 * app config storage and a GeoDataClient. The constructor and create only store the providers and
 * resolve nothing. Each call to get resolves all three and passes them through newInstance to the
 * view model constructor.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;
import com.google.android.libraries.places.compat.GeoDataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingCalendarViewModel_Factory implements Factory<BookingCalendarViewModel> {
  private final Provider<BookingRepositoryV2> bookingRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<GeoDataClient> placesClientProvider;

  public BookingCalendarViewModel_Factory(
      Provider<BookingRepositoryV2> bookingRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GeoDataClient> placesClientProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public BookingCalendarViewModel get() {
    // The providers are asked on every call and the results are not kept here, so whether view
    // models share a repository, storage or client depends on how those providers are bound.
    return newInstance(bookingRepositoryProvider.get(), appConfigStorageProvider.get(), placesClientProvider.get());
  }

  public static BookingCalendarViewModel_Factory create(
      Provider<BookingRepositoryV2> bookingRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GeoDataClient> placesClientProvider) {
    return new BookingCalendarViewModel_Factory(bookingRepositoryProvider, appConfigStorageProvider, placesClientProvider);
  }

  /**
   * Static, so code that already holds the three objects can build the view model without a
   * provider or a factory instance.
   */
  public static BookingCalendarViewModel newInstance(BookingRepositoryV2 bookingRepository,
      AppConfigStorage appConfigStorage, GeoDataClient placesClient) {
    return new BookingCalendarViewModel(bookingRepository, appConfigStorage, placesClient);
  }
}
