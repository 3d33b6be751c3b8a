/*
 * Supplies EventsApiV2 to the injection graph: get() asks retrofitProvider for a Retrofit and
 * passes it to the static provide method, which hands the Retrofit to ServerApiModule's single
 * INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory implements Factory<EventsApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApiV2 get() {
    return provideEventsV2Api$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * Works without a factory instance when a Retrofit is at hand. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so no null EventsApiV2 leaves this method.
   */
  public static EventsApiV2 provideEventsV2Api$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideEventsV2Api$app_previewRelease(retrofit));
  }
}
