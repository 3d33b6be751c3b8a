/*
 * Supplies AppConfigApi from a Retrofit. The constructor only stores retrofitProvider; get()
 * resolves it and runs the module method on ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.AppConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory implements Factory<AppConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider and the module anew, so this factory caches nothing; a null from
   * the module ends in a NullPointerException.
   */
  @Override
  public AppConfigApi get() {
    return providesAppConfigApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory(retrofitProvider);
  }

  public static AppConfigApi providesAppConfigApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesAppConfigApi$app_previewRelease(retrofit));
  }
}
