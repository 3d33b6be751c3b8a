/*
 * Supplies an AppIdStorage from AppIdStorageModule, which receives both a Context and
 * SharedPreferences. On each call, get resolves the context first and then the preferences. It
 * passes both to the static provide method, which throws instead of returning null.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvevex.barbershop.AppIdStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory implements Factory<AppIdStorage> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps both providers; neither is asked for a value until get runs.
   */
  public AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory(
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppIdStorage get() {
    return provideAppIdStorage$app_previewRelease(appContextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory create(
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory(appContextProvider, sharedPreferencesProvider);
  }

  public static AppIdStorage provideAppIdStorage$app_previewRelease(Context appContext,
      SharedPreferences sharedPreferences) {
    // Any caller holding a Context and preferences can call this directly and skip the providers;
    // the null check still applies.
    return Preconditions.checkNotNullFromProvides(AppIdStorageModule.INSTANCE.provideAppIdStorage$app_previewRelease(appContext, sharedPreferences));
  }
}
