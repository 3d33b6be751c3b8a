/*
 * Contract with one method that fills a SubstanceEventsListFragment's injected members.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

public interface SubstanceEventsListFragment_GeneratedInjector {
  void injectSubstanceEventsListFragment(SubstanceEventsListFragment substanceEventsListFragment);
}
