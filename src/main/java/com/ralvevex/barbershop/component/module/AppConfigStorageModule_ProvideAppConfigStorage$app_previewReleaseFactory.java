/*
 * Supplies an AppConfigStorage built by AppConfigStorageModule from a preferences DataStore, Gson
 * and a CurrenciesManager. get resolves all three providers on every call, in that order, and then
 * delegates to the static provide method. The module is called anew each time, so any sharing of
 * the result has to come from the module or from the calling component. A null from the module is
 * turned into an exception instead of being returned.
 */
package com.ralvevex.barbershop.component.module;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory implements Factory<AppConfigStorage> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  /**
   * Only stores the providers; the CurrenciesManager and the other inputs are resolved lazily in
   * get.
   */
  public AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider,
      Provider<CurrenciesManager> currenciesManagerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
  }

  @Override
  public AppConfigStorage get() {
    return provideAppConfigStorage$app_previewRelease(dataStoreProvider.get(), gsonProvider.get(), currenciesManagerProvider.get());
  }

  public static AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider,
      Provider<CurrenciesManager> currenciesManagerProvider) {
    return new AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory(dataStoreProvider, gsonProvider, currenciesManagerProvider);
  }

  public static AppConfigStorage provideAppConfigStorage$app_previewRelease(
      DataStore<Preferences> dataStore, Gson gson, CurrenciesManager currenciesManager) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(AppConfigStorageModule.INSTANCE.provideAppConfigStorage$app_previewRelease(dataStore, gson, currenciesManager));
  }
}
