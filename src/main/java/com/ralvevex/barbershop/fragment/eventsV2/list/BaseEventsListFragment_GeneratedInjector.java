/*
 * Component-side contract that fills a base events list fragment's fields.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

public interface BaseEventsListFragment_GeneratedInjector {
  void injectBaseEventsListFragment(BaseEventsListFragment baseEventsListFragment);
}
