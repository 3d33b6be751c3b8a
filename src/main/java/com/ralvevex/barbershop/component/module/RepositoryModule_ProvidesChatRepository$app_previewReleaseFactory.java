/*
 * Creates a ChatRepository on demand from a ChatApi and a TokenErrorHandler, both drawn from
 * providers and given to RepositoryModule.INSTANCE. Each get call resolves the dependencies in
 * parameter order and routes through the static method, which rejects a null repository with an
 * exception.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.ChatApi;
import com.ralvevex.barbershop.component.network.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory implements Factory<ChatRepository> {
  private final Provider<ChatApi> apiProvider;

  /**
   * The same dependency type as in the other repository factories in this package; each factory
   * holds its own provider reference.
   */
  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory(Provider<ChatApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public ChatRepository get() {
    return providesChatRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory create(Provider<ChatApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static ChatRepository providesChatRepository$app_previewRelease(ChatApi api, TokenErrorHandler tokenErrorHandler) {
    // A null from the module surfaces here as a NullPointerException rather than later where the
    // repository is injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChatRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
