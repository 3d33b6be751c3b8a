/*
 * Builds a TokenErrorHandler from two inputs, a RefreshTokenApi and an AccountManager. get()
 * resolves both providers and passes them to TokenErrorHandlerModule.INSTANCE, and a null result
 * is rejected.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory implements Factory<TokenErrorHandler> {
  private final Provider<RefreshTokenApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Both providers are stored unresolved; the handler and its inputs are only built when get()
   * runs.
   */
  public TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory(Provider<RefreshTokenApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so apiProvider is resolved before
   * accountManagerProvider; if the first throws, the second is never asked.
   */
  @Override
  public TokenErrorHandler get() {
    return providesTokenErrorHandler$app_previewRelease(apiProvider.get(), accountManagerProvider.get());
  }

  public static TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory create(Provider<RefreshTokenApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    return new TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory(apiProvider, accountManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static TokenErrorHandler providesTokenErrorHandler$app_previewRelease(RefreshTokenApi api, AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(TokenErrorHandlerModule.INSTANCE.providesTokenErrorHandler$app_previewRelease(api, accountManager));
  }
}
