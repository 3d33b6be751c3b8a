/*
 * Dagger factory that supplies the EventsCalendarViewModel key string from KeyModule.provide().
 * One shared instance lives in InstanceHolder and is created the first time create() is called.
 * checkNotNullFromProvides throws if the provider returns null.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventsCalendarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
