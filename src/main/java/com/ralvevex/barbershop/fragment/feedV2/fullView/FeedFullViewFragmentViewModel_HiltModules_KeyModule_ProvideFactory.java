/*
 * Dagger factory for the view model's key string. get() and the static provide() both call
 * KeyModule.provide() and throw NullPointerException if it returns null. create() hands out one
 * shared instance, which the holder class builds on first use.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedFullViewFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
