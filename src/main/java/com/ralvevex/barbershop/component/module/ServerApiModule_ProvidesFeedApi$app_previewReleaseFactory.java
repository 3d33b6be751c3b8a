/*
 * Supplies FeedApi: the stored retrofitProvider is resolved on each get(), and the Retrofit is
 * passed to ServerApiModule.INSTANCE through the static provide method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory implements Factory<FeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached between calls here.
   */
  @Override
  public FeedApi get() {
    return providesFeedApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides passes a non-null FeedApi through unchanged and throws
   * NullPointerException otherwise.
   */
  public static FeedApi providesFeedApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesFeedApi$app_previewRelease(retrofit));
  }
}
