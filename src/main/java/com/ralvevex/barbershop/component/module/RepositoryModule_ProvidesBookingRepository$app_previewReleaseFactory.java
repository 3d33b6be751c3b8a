/*
 * Yields a BookingRepository for the dependency graph by resolving a BookingApi and a
 * TokenErrorHandler and passing them to RepositoryModule.INSTANCE. Construction only stores the
 * providers. The work happens in get, which delegates to the static provider method, so both paths
 * apply the same null check.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.BookingApi;
import com.ralvevex.barbershop.component.network.repository.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory implements Factory<BookingRepository> {
  private final Provider<BookingApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory(Provider<BookingApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public BookingRepository get() {
    return providesBookingRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  /**
   * Static entry point that forwards both providers to the constructor unchanged.
   */
  public static RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory create(Provider<BookingApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static BookingRepository providesBookingRepository$app_previewRelease(BookingApi api, TokenErrorHandler tokenErrorHandler) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBookingRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
