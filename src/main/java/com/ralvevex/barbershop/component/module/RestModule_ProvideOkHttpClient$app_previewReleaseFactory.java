/*
 * Builds an OkHttpClient from four dependencies: an AccountManager, an AppIdStorage, an OkHttp
 * Cache and an Android Context. Each is resolved from its own provider and passed to
 * RestModule.INSTANCE. By type, it consumes what the cache factory in this package produces and
 * yields what the Retrofit factory takes as input. get resolves all four in a fixed order and
 * routes through the static method, which rejects a null client.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClient$app_previewReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  public RestModule_ProvideOkHttpClient$app_previewReleaseFactory(Provider<AccountManager> accountManagerProvider, Provider<AppIdStorage> appIdStorageProvider, Provider<Cache> cacheProvider, Provider<Context> contextProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolved in parameter order: account manager, app ID storage, cache, then context; if an
    // earlier provider throws, the later ones never run.
    return provideOkHttpClient$app_previewRelease(accountManagerProvider.get(), appIdStorageProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static RestModule_ProvideOkHttpClient$app_previewReleaseFactory create(Provider<AccountManager> accountManagerProvider, Provider<AppIdStorage> appIdStorageProvider, Provider<Cache> cacheProvider, Provider<Context> contextProvider) {
    // The four providers must be given in the same order the constructor declares.
    return new RestModule_ProvideOkHttpClient$app_previewReleaseFactory(accountManagerProvider, appIdStorageProvider, cacheProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_previewRelease(AccountManager accountManager, AppIdStorage appIdStorage, Cache cache, Context context) {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideOkHttpClient$app_previewRelease(accountManager, appIdStorage, cache, context));
  }
}
