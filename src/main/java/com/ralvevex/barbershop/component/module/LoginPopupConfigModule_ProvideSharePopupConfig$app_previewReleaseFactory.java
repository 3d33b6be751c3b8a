/*
 * Supplies a LoginPopupConfig by calling
 * LoginPopupConfigModule.provideSharePopupConfig$app_previewRelease with SharedPreferences
 * resolved on each get call. The static method wraps that module call in a non-null check, so a
 * null config throws instead of reaching callers.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.stat.LoginPopupConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory implements Factory<LoginPopupConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the provider; the preferences are not read until get.
   */
  public LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginPopupConfig get() {
    return provideSharePopupConfig$app_previewRelease(sharedPreferencesProvider.get());
  }

  public static LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory(sharedPreferencesProvider);
  }

  public static LoginPopupConfig provideSharePopupConfig$app_previewRelease(
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(LoginPopupConfigModule.INSTANCE.provideSharePopupConfig$app_previewRelease(sharedPreferences));
  }
}
