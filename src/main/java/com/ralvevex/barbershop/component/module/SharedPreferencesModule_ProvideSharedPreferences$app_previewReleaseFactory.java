/*
 * Provides SharedPreferences from an Android Context: get() resolves contextProvider and passes
 * the Context to SharedPreferencesModule.INSTANCE, whose result is checked for null.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on every call; which preferences come back is decided in
   * SharedPreferencesModule, not here.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$app_previewRelease(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory(contextProvider);
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides if the module yields null.
   */
  public static SharedPreferences provideSharedPreferences$app_previewRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferences$app_previewRelease(context));
  }
}
