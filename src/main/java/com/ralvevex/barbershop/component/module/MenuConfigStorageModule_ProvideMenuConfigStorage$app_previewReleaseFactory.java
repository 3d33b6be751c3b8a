/*
 * Supplies a MenuConfigStorage built by MenuConfigStorageModule from SharedPreferences and Gson.
 * On each call, get resolves the preferences first and then Gson, and passes both to the static
 * provide method. That method rejects a null result with an exception. Nothing is cached here, so
 * each get call asks the module again.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory implements Factory<MenuConfigStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps both providers; neither is asked for a value until get runs.
   */
  public MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MenuConfigStorage get() {
    return provideMenuConfigStorage$app_previewRelease(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static MenuConfigStorage provideMenuConfigStorage$app_previewRelease(
      SharedPreferences sharedPreferences, Gson gson) {
    // Callable directly with ready preferences and Gson, skipping the providers; a null from the
    // module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MenuConfigStorageModule.INSTANCE.provideMenuConfigStorage$app_previewRelease(sharedPreferences, gson));
  }
}
