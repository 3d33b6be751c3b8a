/*
 * Gives Dagger CheckOutViewModel's key string through one shared factory instance, created lazily.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(CheckOutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first touched by create.
   */
  private static final class InstanceHolder {
    private static final CheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
