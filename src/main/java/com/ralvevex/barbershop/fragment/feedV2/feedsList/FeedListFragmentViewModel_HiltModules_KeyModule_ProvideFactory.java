/*
 * Dagger Factory for KeyModule's string. get delegates to the static provide, and create returns
 * one shared instance held in InstanceHolder.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null, which a string literal cannot.
    return Preconditions.checkNotNullFromProvides(FeedListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
