/*
 * Hands Dagger the ProfileFeed view model key string by calling KeyModule.provide and rejecting a
 * null result. The factory has no fields, so create() always returns the single instance held by a
 * lazily loaded holder class.
 */
package com.ralvevex.barbershop.fragment.profile.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ProfileFeedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
