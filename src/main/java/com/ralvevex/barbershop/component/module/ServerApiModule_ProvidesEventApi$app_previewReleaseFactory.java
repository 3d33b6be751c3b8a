/*
 * Creates EventApi for injection. get() is where retrofitProvider is resolved, and the Retrofit
 * then goes through ServerApiModule.INSTANCE and a non-null check.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesEventApi$app_previewReleaseFactory implements Factory<EventApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesEventApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return providesEventApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesEventApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesEventApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * Takes the Retrofit directly, so it works without a factory instance. It throws
   * NullPointerException if ServerApiModule returns null.
   */
  public static EventApi providesEventApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesEventApi$app_previewRelease(retrofit));
  }
}
