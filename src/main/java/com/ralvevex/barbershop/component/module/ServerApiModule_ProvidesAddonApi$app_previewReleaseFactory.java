/*
 * Provides AddonApi and creates nothing until asked. Each get() resolves retrofitProvider and
 * passes the Retrofit through the static provide method to ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.AddonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory implements Factory<AddonApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddonApi get() {
    return providesAddonApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * Usable directly, without a Provider, given a Retrofit. checkNotNullFromProvides throws
   * NullPointerException if the module yields null.
   */
  public static AddonApi providesAddonApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesAddonApi$app_previewRelease(retrofit));
  }
}
