/*
 * Provides an ImageDownloader by resolving an Android Context and passing it to
 * RestModule.INSTANCE. The context provider is captured at construction and queried on each get.
 * get delegates to a static method that rejects a null result.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.component.network.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideImageDownloader$app_previewReleaseFactory implements Factory<ImageDownloader> {
  private final Provider<Context> contextProvider;

  public RestModule_ProvideImageDownloader$app_previewReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDownloader get() {
    // The context is resolved per call and not held by the factory.
    return provideImageDownloader$app_previewRelease(contextProvider.get());
  }

  public static RestModule_ProvideImageDownloader$app_previewReleaseFactory create(Provider<Context> contextProvider) {
    return new RestModule_ProvideImageDownloader$app_previewReleaseFactory(contextProvider);
  }

  public static ImageDownloader provideImageDownloader$app_previewRelease(Context context) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideImageDownloader$app_previewRelease(context));
  }
}
