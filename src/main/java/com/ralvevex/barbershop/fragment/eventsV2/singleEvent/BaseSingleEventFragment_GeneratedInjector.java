/*
 * Entry point the component implements to fill the members of one BaseSingleEventFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

public interface BaseSingleEventFragment_GeneratedInjector {
  void injectBaseSingleEventFragment(BaseSingleEventFragment baseSingleEventFragment);
}
