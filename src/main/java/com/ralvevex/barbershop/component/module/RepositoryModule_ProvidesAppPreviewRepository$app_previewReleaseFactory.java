/*
 * Provides an AppPreviewRepository by feeding an AppPreviewApi and a TokenErrorHandler into
 * RepositoryModule.INSTANCE. The two providers are captured at construction and resolved anew on
 * every get. They are then passed to a static method that can also be called directly with
 * already-built arguments, and that method enforces a non-null result.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AppPreviewApi;
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory implements Factory<AppPreviewRepository> {
  /**
   * Stored as a provider so nothing is resolved until get runs.
   */
  private final Provider<AppPreviewApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory(Provider<AppPreviewApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public AppPreviewRepository get() {
    // No caching here: every call reaches the module again with freshly resolved arguments.
    return providesAppPreviewRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory create(Provider<AppPreviewApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the API and handler; a null
   * return from the module raises a NullPointerException.
   */
  public static AppPreviewRepository providesAppPreviewRepository$app_previewRelease(AppPreviewApi api, TokenErrorHandler tokenErrorHandler) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAppPreviewRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
