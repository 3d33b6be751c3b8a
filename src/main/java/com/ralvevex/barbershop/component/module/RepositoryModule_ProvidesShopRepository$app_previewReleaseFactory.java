/*
 * Provides a ShopRepository made by RepositoryModule.INSTANCE from a ShopApi and a
 * TokenErrorHandler. The providers are stored at construction and resolved on each get, then
 * handed to the static method. That method insists the module returns a non-null repository.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.ShopApi;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory implements Factory<ShopRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory(Provider<ShopApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public ShopRepository get() {
    // No state changes between calls; each get repeats the lookups and the module call.
    return providesShopRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory create(Provider<ShopApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static ShopRepository providesShopRepository$app_previewRelease(ShopApi api, TokenErrorHandler tokenErrorHandler) {
    // Throws rather than return null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesShopRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
