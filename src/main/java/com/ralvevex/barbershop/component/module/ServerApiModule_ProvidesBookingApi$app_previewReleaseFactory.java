/*
 * Makes BookingApi available for injection by resolving a Retrofit from retrofitProvider and
 * passing it to ServerApiModule.INSTANCE, with null results rejected.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.BookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory implements Factory<BookingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched on each call, before the module method runs; if retrofitProvider
   * throws, the module is never reached.
   */
  @Override
  public BookingApi get() {
    return providesBookingApi$app_previewRelease(retrofitProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory(retrofitProvider);
  }

  public static BookingApi providesBookingApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesBookingApi$app_previewRelease(retrofit));
  }
}
