/*
 * Creates CurrenciesManager objects from a SharedPreferences provider, and reads that provider
 * again on every get() call.
 */
package com.ralvevex.barbershop.model.tool;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CurrenciesManager}.
 */
public final class CurrenciesManager_Factory implements Factory<CurrenciesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CurrenciesManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CurrenciesManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Stores the provider only; the preferences are not read until get().
   */
  public static CurrenciesManager_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CurrenciesManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Skips the provider when a SharedPreferences instance is already at hand; get() also goes
   * through this method.
   */
  public static CurrenciesManager newInstance(SharedPreferences sharedPreferences) {
    return new CurrenciesManager(sharedPreferences);
  }
}
