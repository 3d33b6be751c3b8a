/*
 * Supplies a BookingApiV2 by handing a Retrofit instance from its provider to
 * ServerApiModule.INSTANCE. The factory stores only that provider. Each get resolves it and goes
 * through the static method, which refuses a null API object.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.BookingApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory implements Factory<BookingApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApiV2 get() {
    // Retrofit is resolved anew per call; any sharing depends on the provider supplied.
    return provideBookingApiV2$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory(retrofitProvider);
  }

  public static BookingApiV2 provideBookingApiV2$app_previewRelease(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideBookingApiV2$app_previewRelease(retrofit));
  }
}
