/*
 * Declares the single method that injects dependencies into a PumpkinEventsCalendarFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

public interface PumpkinEventsCalendarFragment_GeneratedInjector {
  void injectPumpkinEventsCalendarFragment(PumpkinEventsCalendarFragment pumpkinEventsCalendarFragment);
}
