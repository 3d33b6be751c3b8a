/*
 * Provides a FileRepository built by RepositoryModule.INSTANCE from a FileApi and a
 * TokenErrorHandler. get resolves both providers in that order on every call and passes them to
 * the static method. That method's null check turns a missing module result into a
 * NullPointerException.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FileApi;
import com.ralvevex.barbershop.component.network.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory implements Factory<FileRepository> {
  /**
   * Looked up at each get, so whether the same API instance is reused depends on the provider
   * passed in.
   */
  private final Provider<FileApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory(Provider<FileApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public FileRepository get() {
    return providesFileRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory create(Provider<FileApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static FileRepository providesFileRepository$app_previewRelease(FileApi api, TokenErrorHandler tokenErrorHandler) {
    // The same null rule applies as for get, since get delegates here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesFileRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
