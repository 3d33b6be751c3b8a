/*
 * Exposes KeyModule's class-name string as a Dagger factory and checks that the provided value is
 * not null.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, which the holder class builds lazily on first use. One
    // instance is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileOrdersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
