/*
 * Dagger factory for the events list view model's key string; create always returns one shared
 * instance, and get delegates to KeyModule.provide().
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks for null, which the constant key never is.
    return Preconditions.checkNotNullFromProvides(EventsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is made when create first touches it.
   */
  private static final class InstanceHolder {
    private static final EventsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
