/*
 * Supplies the BookingRepositoryV2 that RepositoryModule builds from a BookingApiV2 and an
 * AppIdStorage. Both come from providers resolved on each get(), so the factory holds neither. The
 * storage is passed whole rather than as an id read up front.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory implements Factory<BookingRepositoryV2> {
  private final Provider<BookingApiV2> apiProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  /**
   * Both providers are kept as given; neither is checked or called here.
   */
  public RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory(Provider<BookingApiV2> apiProvider, Provider<AppIdStorage> appIdStorageProvider) {
    this.apiProvider = apiProvider;
    this.appIdStorageProvider = appIdStorageProvider;
  }

  @Override
  public BookingRepositoryV2 get() {
    // Api first, storage second, matching the module method's parameters.
    return provideBookingRepositoryV2$app_previewRelease(apiProvider.get(), appIdStorageProvider.get());
  }

  public static RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory create(Provider<BookingApiV2> apiProvider, Provider<AppIdStorage> appIdStorageProvider) {
    return new RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory(apiProvider, appIdStorageProvider);
  }

  public static BookingRepositoryV2 provideBookingRepositoryV2$app_previewRelease(BookingApiV2 api, AppIdStorage appIdStorage) {
    // A null repository from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBookingRepositoryV2$app_previewRelease(api, appIdStorage));
  }
}
