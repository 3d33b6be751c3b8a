/*
 * Declares one injection method that takes an EventsHomeScreenFragment.
 */
package com.ralvevex.barbershop.fragment.homescreen.events;

public interface EventsHomeScreenFragment_GeneratedInjector {
  void injectEventsHomeScreenFragment(EventsHomeScreenFragment eventsHomeScreenFragment);
}
