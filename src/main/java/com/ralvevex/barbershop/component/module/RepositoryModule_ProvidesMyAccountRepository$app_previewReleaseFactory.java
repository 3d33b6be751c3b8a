/*
 * Builds a MyAccountRepository on request by resolving a MyAccountApi and a TokenErrorHandler and
 * giving them to RepositoryModule.INSTANCE. The constructor only captures the providers. get
 * performs the lookups each time and routes through the static provider method, so the factory
 * path and direct calls share one null check.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.MyAccountApi;
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory implements Factory<MyAccountRepository> {
  /**
   * Kept as a provider so the API is not obtained until a repository is requested.
   */
  private final Provider<MyAccountApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory(Provider<MyAccountApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public MyAccountRepository get() {
    return providesMyAccountRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory create(Provider<MyAccountApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static MyAccountRepository providesMyAccountRepository$app_previewRelease(MyAccountApi api, TokenErrorHandler tokenErrorHandler) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMyAccountRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
