/*
 * Dagger factory for the key string: get() and the static provide() both call KeyModule.provide()
 * and throw if it returns null.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleEventViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SingleEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
