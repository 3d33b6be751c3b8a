/*
 * Supplies MyAccountApi for injection by resolving retrofitProvider on each get() and passing the
 * Retrofit to ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.MyAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory implements Factory<MyAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only keeps the provider; resolving it waits for get().
   */
  public ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAccountApi get() {
    return providesMyAccountApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * Works without a factory instance, given a Retrofit. A null from the module becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static MyAccountApi providesMyAccountApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesMyAccountApi$app_previewRelease(retrofit));
  }
}
