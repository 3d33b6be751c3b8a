/*
 * Supplies ShopHomeFragmentViewModel's class-name key to the graph. create returns a single
 * instance kept in a holder class, and provide passes the module's value through a non-null check
 * that throws on null.
 */
package com.ralvevex.barbershop.fragment.shop.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopHomeFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
