/*
 * Provides ChatApi by resolving retrofitProvider and passing the Retrofit to
 * ServerApiModule.INSTANCE through providesChatApi$app_previewRelease.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesChatApi$app_previewReleaseFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the provider only; no Retrofit is needed until get().
   */
  public ServerApiModule_ProvidesChatApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return providesChatApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesChatApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesChatApi$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * Follows the same path get() uses, minus the provider. checkNotNullFromProvides turns a null
   * from the module into a NullPointerException.
   */
  public static ChatApi providesChatApi$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesChatApi$app_previewRelease(retrofit));
  }
}
