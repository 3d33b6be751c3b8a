/*
 * Supplies KeyModule's class-name string to Dagger. Dagger's checkNotNullFromProvides throws if
 * the provide method returns null.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class. A single
    // instance is enough because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileOrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
