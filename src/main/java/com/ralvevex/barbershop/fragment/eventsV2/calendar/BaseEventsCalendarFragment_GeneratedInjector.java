/*
 * Lets the fragment component inject fields into a BaseEventsCalendarFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

public interface BaseEventsCalendarFragment_GeneratedInjector {
  void injectBaseEventsCalendarFragment(BaseEventsCalendarFragment baseEventsCalendarFragment);
}
