/*
 * Cast from the component to fill a base event filter fragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

public interface BaseEventFilterFragment_GeneratedInjector {
  void injectBaseEventFilterFragment(BaseEventFilterFragment baseEventFilterFragment);
}
