/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns one shared instance from a
 * nested holder class. Both get and the static provide return the view model's key name after a
 * null check.
 */
package com.ralvevex.barbershop.fragment.profile.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method without @Nullable may not supply null.
    return Preconditions.checkNotNullFromProvides(ProfileBookingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Java initialises the holder class only on first access, so the single instance is built
     * lazily and once.
     */
    private static final ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
