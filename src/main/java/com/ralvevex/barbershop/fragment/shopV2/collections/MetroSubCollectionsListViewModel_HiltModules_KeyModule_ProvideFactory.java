/*
 * Supplies MetroSubCollectionsListViewModel's key string to Dagger through a single shared, lazily
 * built factory instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(MetroSubCollectionsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first use of this holder, during the first create call.
   */
  private static final class InstanceHolder {
    private static final MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
