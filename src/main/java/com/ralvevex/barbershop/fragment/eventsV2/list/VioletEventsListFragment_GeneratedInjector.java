/*
 * Entry point the component implements to fill the members of one VioletEventsListFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

public interface VioletEventsListFragment_GeneratedInjector {
  void injectVioletEventsListFragment(VioletEventsListFragment violetEventsListFragment);
}
