/*
 * Supplies a Gson instance from RestModule.INSTANCE with no dependencies, so one shared factory
 * object serves every caller.
 */
package com.ralvevex.barbershop.component.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideGson$app_previewReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$app_previewRelease();
  }

  public static RestModule_ProvideGson$app_previewReleaseFactory create() {
    // Returns the holder's single instance instead of building a new factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$app_previewRelease() {
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideGson$app_previewRelease());
  }

  /**
   * JVM class initialization creates INSTANCE on the first access to this holder and does so only
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final RestModule_ProvideGson$app_previewReleaseFactory INSTANCE = new RestModule_ProvideGson$app_previewReleaseFactory();
  }
}
