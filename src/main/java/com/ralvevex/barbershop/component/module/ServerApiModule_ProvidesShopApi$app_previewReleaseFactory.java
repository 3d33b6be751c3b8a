/*
 * Supplies ShopApi, separate from the ShopApiV2 factory, by resolving retrofitProvider in get()
 * and passing the Retrofit to ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesShopApi$app_previewReleaseFactory implements Factory<ShopApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesShopApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    return providesShopApi$app_previewRelease(retrofitProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static ServerApiModule_ProvidesShopApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesShopApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * Shared by get() and any caller holding a Retrofit. checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static ShopApi providesShopApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesShopApi$app_previewRelease(retrofit));
  }
}
