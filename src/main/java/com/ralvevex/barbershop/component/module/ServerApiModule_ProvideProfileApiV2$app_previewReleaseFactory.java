/*
 * Turns a Provider of Retrofit into a Factory of ProfileApiV2. The constructor stores the
 * provider, get() resolves it, and the static provide method hands the Retrofit to
 * ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory implements Factory<ProfileApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiV2 get() {
    return provideProfileApiV2$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory(retrofitProvider);
  }

  /**
   * A null from the module stops here with a NullPointerException from checkNotNullFromProvides,
   * rather than reaching an injection site.
   */
  public static ProfileApiV2 provideProfileApiV2$app_previewRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideProfileApiV2$app_previewRelease(retrofit));
  }
}
