/*
 * Produces an EventRepository for injection: get resolves an EventApi and a TokenErrorHandler from
 * the stored providers and passes them to RepositoryModule.INSTANCE through the static provider
 * method. The factory holds no state beyond the two providers, so each get call produces whatever
 * the module returns for that call.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.EventApi;
import com.ralvevex.barbershop.component.network.repository.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory implements Factory<EventRepository> {
  private final Provider<EventApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory(Provider<EventApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public EventRepository get() {
    // The API provider is asked first, and both lookups must succeed before the module is called.
    return providesEventRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory create(Provider<EventApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static EventRepository providesEventRepository$app_previewRelease(EventApi api, TokenErrorHandler tokenErrorHandler) {
    // The null check covers this static path as well as get, since get routes through here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesEventRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
