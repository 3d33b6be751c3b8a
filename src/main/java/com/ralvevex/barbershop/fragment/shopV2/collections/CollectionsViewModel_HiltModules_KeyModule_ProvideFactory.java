/*
 * Returns CollectionsViewModel's key string to Dagger via one shared factory created on demand.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null from KeyModule.provide, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(CollectionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CollectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
