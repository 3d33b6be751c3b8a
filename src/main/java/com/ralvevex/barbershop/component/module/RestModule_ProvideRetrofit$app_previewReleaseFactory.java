/*
 * Produces a Retrofit instance from a Gson and an OkHttpClient, resolved from providers and passed
 * to RestModule.INSTANCE. Its output is the type the ServerApiModule factories in this package
 * take as input.
 */
package com.ralvevex.barbershop.component.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofit$app_previewReleaseFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestModule_ProvideRetrofit$app_previewReleaseFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the HTTP client, and both are looked up on every call.
    return provideRetrofit$app_previewRelease(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RestModule_ProvideRetrofit$app_previewReleaseFactory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestModule_ProvideRetrofit$app_previewReleaseFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_previewRelease(Gson gson, OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideRetrofit$app_previewRelease(gson, okHttpClient));
  }
}
