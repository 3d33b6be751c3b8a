/*
 * Supplies an OkHttp Cache by passing the Application from its provider to RestModule.INSTANCE.
 * Each get resolves the application and calls the static method, which forbids a null cache.
 */
package com.ralvevex.barbershop.component.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RestModule_ProvideOkHttpCache$app_previewReleaseFactory implements Factory<Cache> {
  /**
   * Typed as Application rather than a plain Context, so the provider must yield the application
   * object.
   */
  private final Provider<Application> applicationProvider;

  public RestModule_ProvideOkHttpCache$app_previewReleaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache$app_previewRelease(applicationProvider.get());
  }

  public static RestModule_ProvideOkHttpCache$app_previewReleaseFactory create(Provider<Application> applicationProvider) {
    return new RestModule_ProvideOkHttpCache$app_previewReleaseFactory(applicationProvider);
  }

  public static Cache provideOkHttpCache$app_previewRelease(Application application) {
    // Throws a NullPointerException if the module returns no cache.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideOkHttpCache$app_previewRelease(application));
  }
}
