/*
 * Hands Dagger the filter view model's key through a single shared factory, whose get and static
 * provide both return KeyModule.provide().
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot trip here, as provide returns a constant.
    return Preconditions.checkNotNullFromProvides(EventFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the one instance on the first use of create.
   */
  private static final class InstanceHolder {
    private static final EventFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
