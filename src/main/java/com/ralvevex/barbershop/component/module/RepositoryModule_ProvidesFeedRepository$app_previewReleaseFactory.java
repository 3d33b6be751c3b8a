/*
 * Supplies a FeedRepository by resolving a FeedApi and a TokenErrorHandler and passing them to
 * RepositoryModule.INSTANCE. The providers are fixed at construction. get defers to the static
 * method, which enforces that the module never hands back null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FeedApi;
import com.ralvevex.barbershop.component.network.repository.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory implements Factory<FeedRepository> {
  /**
   * Queried once per get call and never cached by this class.
   */
  private final Provider<FeedApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory(Provider<FeedApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public FeedRepository get() {
    return providesFeedRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory create(Provider<FeedApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static FeedRepository providesFeedRepository$app_previewRelease(FeedApi api, TokenErrorHandler tokenErrorHandler) {
    // A null module result is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesFeedRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
