/*
 * Supplies a GalleryLastPageStorage built by GalleryLastPageStorageModule from SharedPreferences.
 * get resolves the preferences on each call and forwards them to the static provide method. That
 * method checks the module's result for null before returning it.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.GalleryLastPageStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory implements Factory<GalleryLastPageStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the provider only; the preferences are read later, in get.
   */
  public GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GalleryLastPageStorage get() {
    return provideGalleryLastPageStorage(sharedPreferencesProvider.get());
  }

  public static GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory(sharedPreferencesProvider);
  }

  public static GalleryLastPageStorage provideGalleryLastPageStorage(
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException rather than a null
    // GalleryLastPageStorage.
    return Preconditions.checkNotNullFromProvides(GalleryLastPageStorageModule.INSTANCE.provideGalleryLastPageStorage(sharedPreferences));
  }
}
