/*
 * Lets the fragment component inject fields into a VioletEventsCalendarFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

public interface VioletEventsCalendarFragment_GeneratedInjector {
  void injectVioletEventsCalendarFragment(VioletEventsCalendarFragment violetEventsCalendarFragment);
}
