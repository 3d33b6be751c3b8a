/*
 * Builds FeedApiV2 on demand from a Retrofit taken from retrofitProvider. ServerApiModule.INSTANCE
 * does the building, and a null result is rejected.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory implements Factory<FeedApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is kept here: each get() fetches the Retrofit again and calls the module method again,
   * so any sharing of one FeedApiV2 depends on the provider and the module.
   */
  @Override
  public FeedApiV2 get() {
    return provideFeedApiV2$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory(retrofitProvider);
  }

  public static FeedApiV2 provideFeedApiV2$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideFeedApiV2$app_previewRelease(retrofit));
  }
}
