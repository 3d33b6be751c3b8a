/*
 * Dagger factory for the events KeyModule string. get() and provide() return KeyModule.provide()'s
 * class-name key after a null check, and create() always returns one shared instance.
 */
package com.ralvevex.barbershop.fragment.homescreen.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventsHomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single instance lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
