/*
 * Factory for FeaturedViewModel's class-name key. get delegates to provide, which null-checks
 * KeyModule's value, and create returns one instance created lazily through the holder class.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeaturedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeaturedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
