/*
 * Supplies a GalleryRepository from three dependencies: a GalleryApi, a TokenErrorHandler and
 * Android SharedPreferences, all resolved from providers and passed to RepositoryModule.INSTANCE.
 * Unlike the two-argument repository factories beside it, this one also threads preference storage
 * into the module method. For that reason create and the constructor take three providers in a
 * fixed order that must match the static method's parameters. Each get resolves all three afresh,
 * and the static method rejects a null result.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.GalleryApi;
import com.ralvevex.barbershop.component.network.repository.GalleryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory implements Factory<GalleryRepository> {
  private final Provider<GalleryApi> apiProvider;

  private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

  /**
   * An extra dependency compared with the other repository factories; it is resolved last on each
   * get.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory(Provider<GalleryApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GalleryRepository get() {
    // Evaluated left to right: the API, then the token error handler, then the preferences.
    return providesGalleryRepository$app_previewRelease(apiProvider.get(), tokenErrorHandlerProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory create(Provider<GalleryApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory(apiProvider, tokenErrorHandlerProvider, sharedPreferencesProvider);
  }

  public static GalleryRepository providesGalleryRepository$app_previewRelease(GalleryApi api, TokenErrorHandler tokenErrorHandler, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesGalleryRepository$app_previewRelease(api, tokenErrorHandler, sharedPreferences));
  }
}
