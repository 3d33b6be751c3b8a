/*
 * Builds an AppConfigRepository for injection by combining an AppConfigApi and a
 * TokenErrorHandler, each obtained from its own provider, through RepositoryModule.INSTANCE.
 * create wires the two providers in once; afterwards each get call resolves both and delegates to
 * the static provider method, which turns a null module result into an exception.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AppConfigApi;
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory implements Factory<AppConfigRepository> {
  /**
   * Held as a provider rather than its value, so the dependency is looked up again on each get.
   */
  private final Provider<AppConfigApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory(Provider<AppConfigApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The API is resolved first, then the handler, matching the module method's parameter order.
    return providesAppConfigRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory create(Provider<AppConfigApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static AppConfigRepository providesAppConfigRepository$app_previewRelease(AppConfigApi api, TokenErrorHandler tokenErrorHandler) {
    // Fails with a NullPointerException when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAppConfigRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
