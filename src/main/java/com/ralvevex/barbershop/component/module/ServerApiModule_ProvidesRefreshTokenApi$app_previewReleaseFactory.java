/*
 * Provides RefreshTokenApi, the type that
 * TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory takes through its
 * apiProvider. get() resolves retrofitProvider and passes the Retrofit to
 * ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory implements Factory<RefreshTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the Retrofit anew on every call.
   */
  @Override
  public RefreshTokenApi get() {
    return providesRefreshTokenApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
   * RefreshTokenApi leaves this method.
   */
  public static RefreshTokenApi providesRefreshTokenApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesRefreshTokenApi$app_previewRelease(retrofit));
  }
}
