/*
 * Supplies a CurrenciesManager by passing SharedPreferences, resolved afresh on each get call, to
 * CurrenciesModule's provide method. The result goes through a non-null check, so a null from the
 * module surfaces as an exception here.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.model.tool.CurrenciesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory implements Factory<CurrenciesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CurrenciesManager get() {
    return provideCurrenciesManager$app_previewRelease(sharedPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor with the given provider.
   */
  public static CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory(sharedPreferencesProvider);
  }

  public static CurrenciesManager provideCurrenciesManager$app_previewRelease(
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null, rather than returning null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(CurrenciesModule.INSTANCE.provideCurrenciesManager$app_previewRelease(sharedPreferences));
  }
}
