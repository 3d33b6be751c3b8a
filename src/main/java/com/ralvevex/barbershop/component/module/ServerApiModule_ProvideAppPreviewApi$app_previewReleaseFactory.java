/*
 * Provides an AppPreviewApi by resolving a Retrofit instance and passing it to
 * ServerApiModule.INSTANCE. The AppPreviewApi it yields is the type the app preview repository
 * factory takes as input. get looks up Retrofit on every call and delegates to the static
 * null-checked method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.AppPreviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory implements Factory<AppPreviewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppPreviewApi get() {
    return provideAppPreviewApi$app_previewRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory(retrofitProvider);
  }

  public static AppPreviewApi provideAppPreviewApi$app_previewRelease(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideAppPreviewApi$app_previewRelease(retrofit));
  }
}
