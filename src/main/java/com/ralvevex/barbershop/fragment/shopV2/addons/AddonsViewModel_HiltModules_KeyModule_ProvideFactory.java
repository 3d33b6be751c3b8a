/*
 * Supplies the AddonsViewModel key string from KeyModule to Dagger through a single shared factory
 * object.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by InstanceHolder, which the JVM creates on first access to
    // that nested class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, since a Dagger provides method may not yield
    // null.
    return Preconditions.checkNotNullFromProvides(AddonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
