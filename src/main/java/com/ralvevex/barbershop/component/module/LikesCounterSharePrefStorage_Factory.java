/*
 * Builds LikesCounterSharePrefStorage directly through its constructor from SharedPreferences and
 * Gson. No module sits in between, and the result gets no null check. get resolves both providers
 * on each call, preferences first, so every call yields a new storage object.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesCounterSharePrefStorage_Factory implements Factory<LikesCounterSharePrefStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LikesCounterSharePrefStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LikesCounterSharePrefStorage get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LikesCounterSharePrefStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LikesCounterSharePrefStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * A plain constructor call, usable when both arguments are already in hand.
   */
  public static LikesCounterSharePrefStorage newInstance(
      SharedPreferences sharedPreferences, Gson gson) {
    return new LikesCounterSharePrefStorage(sharedPreferences, gson);
  }
}
