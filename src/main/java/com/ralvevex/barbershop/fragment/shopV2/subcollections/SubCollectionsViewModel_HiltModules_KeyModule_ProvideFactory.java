/*
 * Supplies the view-model key string from KeyModule.provide, and get() delegates to the static
 * provide.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, this throws an exception instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(SubCollectionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads it,
   * using Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
