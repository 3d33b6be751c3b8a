/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Its one instance is created lazily by
 * the holder class. provide rejects a null result from the module via checkNotNullFromProvides.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance holds no state, so one shared object serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeaturedProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
