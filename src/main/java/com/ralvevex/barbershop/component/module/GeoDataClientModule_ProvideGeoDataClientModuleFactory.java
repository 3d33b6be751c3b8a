/*
 * Supplies a Places GeoDataClient by passing a Context, resolved on every get call, to
 * GeoDataClientModule. The result is checked for null before it is returned.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.google.android.libraries.places.compat.GeoDataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoDataClientModule_ProvideGeoDataClientModuleFactory implements Factory<GeoDataClient> {
  private final Provider<Context> contextProvider;

  public GeoDataClientModule_ProvideGeoDataClientModuleFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoDataClient get() {
    return provideGeoDataClientModule(contextProvider.get());
  }

  public static GeoDataClientModule_ProvideGeoDataClientModuleFactory create(
      Provider<Context> contextProvider) {
    return new GeoDataClientModule_ProvideGeoDataClientModuleFactory(contextProvider);
  }

  /**
   * Can be called directly with a Context. Nothing here caches the client, so each call asks the
   * module again.
   */
  public static GeoDataClient provideGeoDataClientModule(Context context) {
    return Preconditions.checkNotNullFromProvides(GeoDataClientModule.INSTANCE.provideGeoDataClientModule(context));
  }
}
