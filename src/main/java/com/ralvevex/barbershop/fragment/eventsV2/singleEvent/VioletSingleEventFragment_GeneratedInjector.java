/*
 * Entry point the component implements to fill the members of one VioletSingleEventFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

public interface VioletSingleEventFragment_GeneratedInjector {
  void injectVioletSingleEventFragment(VioletSingleEventFragment violetSingleEventFragment);
}
