/*
 * Makes a FeedbackRepository available to injection by resolving a FeedbackApi and a
 * TokenErrorHandler and delegating construction to RepositoryModule.INSTANCE. create and the
 * public constructor are equivalent ways to wire in the two providers. get then resolves both on
 * each call and goes through the static method, which refuses a null result.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FeedbackApi;
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory implements Factory<FeedbackRepository> {
  private final Provider<FeedbackApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory(Provider<FeedbackApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public FeedbackRepository get() {
    // If either provider throws, the module method is not called.
    return providesFeedbackRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory create(Provider<FeedbackApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static FeedbackRepository providesFeedbackRepository$app_previewRelease(FeedbackApi api, TokenErrorHandler tokenErrorHandler) {
    // Callable directly when both dependencies are already at hand; a null module result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesFeedbackRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
