/*
 * Yields ShopApiV2 for injection by resolving retrofitProvider and handing the Retrofit to
 * ServerApiModule.INSTANCE through the static provide method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.ShopApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory implements Factory<ShopApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApiV2 get() {
    return provideShopApiV2$app_previewRelease(retrofitProvider.get());
  }

  /**
   * Wraps a Retrofit provider without resolving it, so building the factory never builds a
   * Retrofit; that waits until get() is called.
   */
  public static ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory(retrofitProvider);
  }

  public static ShopApiV2 provideShopApiV2$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideShopApiV2$app_previewRelease(retrofit));
  }
}
