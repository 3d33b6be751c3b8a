/*
 * A Dagger factory that supplies the String from
 * ShopSearchResultViewModel_HiltModules.KeyModule.provide().
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's not-null check throws if provide() returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ShopSearchResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
