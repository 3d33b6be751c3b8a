/*
 * Wraps KeyModule.provide: get and provide return the view model's class-name key after a non-null
 * check. create hands out one shared instance, held by a nested class that is initialized on first
 * use.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
