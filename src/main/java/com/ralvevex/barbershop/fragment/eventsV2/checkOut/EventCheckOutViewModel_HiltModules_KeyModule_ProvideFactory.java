/*
 * Dagger factory that supplies the EventCheckOutViewModel key string from KeyModule.provide(). A
 * single shared instance sits in InstanceHolder and is created on the first create() call.
 * checkNotNullFromProvides throws if the provider returns null.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventCheckOutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
