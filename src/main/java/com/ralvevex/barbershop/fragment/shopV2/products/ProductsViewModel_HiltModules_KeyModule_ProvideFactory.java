/*
 * Exposes the String from ProductsViewModel_HiltModules.KeyModule.provide as a Dagger Factory.
 * provide throws if that value is null, get only delegates to it, and create always returns a
 * single shared instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on first use of this holder; class initialization runs once, so every caller shares
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
