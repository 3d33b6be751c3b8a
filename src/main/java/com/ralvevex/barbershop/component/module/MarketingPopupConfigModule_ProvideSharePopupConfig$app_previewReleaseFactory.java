/*
 * Supplies a MarketingPopupConfig by calling
 * MarketingPopupConfigModule.provideSharePopupConfig$app_previewRelease with SharedPreferences
 * resolved on every get call. The static method wraps the module call in a non-null check, so a
 * null config throws here instead of being handed to callers.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory implements Factory<MarketingPopupConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the provider; the preferences are not read until get.
   */
  public MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MarketingPopupConfig get() {
    return provideSharePopupConfig$app_previewRelease(sharedPreferencesProvider.get());
  }

  public static MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory(sharedPreferencesProvider);
  }

  public static MarketingPopupConfig provideSharePopupConfig$app_previewRelease(
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(MarketingPopupConfigModule.INSTANCE.provideSharePopupConfig$app_previewRelease(sharedPreferences));
  }
}
