/*
 * Hands out FileApi instances built by ServerApiModule.INSTANCE from the Retrofit that
 * retrofitProvider yields on each get().
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesFileApi$app_previewReleaseFactory implements Factory<FileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesFileApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    return providesFileApi$app_previewRelease(retrofitProvider.get());
  }

  /**
   * Builds the factory without touching the provider.
   */
  public static ServerApiModule_ProvidesFileApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesFileApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * A null from the module is never passed on: checkNotNullFromProvides throws
   * NullPointerException first.
   */
  public static FileApi providesFileApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesFileApi$app_previewRelease(retrofit));
  }
}
