/*
 * Supplies an AddonRepository to the object graph by pulling an AddonApi and a TokenErrorHandler
 * from their providers and handing both to RepositoryModule.INSTANCE. The graph builds the factory
 * through create or the constructor, and each get call resolves the two dependencies and asks the
 * module for a result, rejecting null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AddonApi;
import com.ralvevex.barbershop.component.network.repository.AddonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory implements Factory<AddonRepository> {
  /**
   * Stored as a provider rather than a value, so the API is looked up again on each get and this
   * class keeps no resolved instance.
   */
  private final Provider<AddonApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  public RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory(Provider<AddonApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
  }

  @Override
  public AddonRepository get() {
    // Java evaluates arguments left to right, so the API provider is queried before the token
    // error handler provider.
    return providesAddonRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
  }

  public static RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory create(Provider<AddonApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
    return new RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider);
  }

  public static AddonRepository providesAddonRepository$app_previewRelease(AddonApi api, TokenErrorHandler tokenErrorHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddonRepository$app_previewRelease(api, tokenErrorHandler));
  }
}
