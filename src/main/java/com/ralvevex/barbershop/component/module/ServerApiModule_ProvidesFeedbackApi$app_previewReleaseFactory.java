/*
 * Provides FeedbackApi from a Retrofit. Construction stores retrofitProvider, get() resolves it,
 * and the static provide method calls ServerApiModule.INSTANCE and checks the result for null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory implements Factory<FeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Two get() calls make two module calls; whether they return the same FeedbackApi depends on
   * ServerApiModule, not on this factory.
   */
  @Override
  public FeedbackApi get() {
    return providesFeedbackApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory(retrofitProvider);
  }

  public static FeedbackApi providesFeedbackApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesFeedbackApi$app_previewRelease(retrofit));
  }
}
