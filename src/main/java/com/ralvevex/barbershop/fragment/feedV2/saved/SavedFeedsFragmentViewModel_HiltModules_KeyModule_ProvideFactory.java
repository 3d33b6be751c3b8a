/*
 * Dagger factory for the key string of SavedFeedsFragmentViewModel_HiltModules.KeyModule; get()
 * and provide() both return it after a null check.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created when InstanceHolder is first loaded, which the JVM initializes
    // once on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavedFeedsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
