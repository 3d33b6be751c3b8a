/*
 * Provides GalleryApi: get() resolves retrofitProvider and routes the Retrofit through the static
 * provide method into ServerApiModule.INSTANCE, whose result must not be null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.GalleryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory implements Factory<GalleryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is asked first, then the module; an exception from either leaves get() without a
   * result.
   */
  @Override
  public GalleryApi get() {
    return providesGalleryApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory(retrofitProvider);
  }

  public static GalleryApi providesGalleryApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesGalleryApi$app_previewRelease(retrofit));
  }
}
