/*
 * Lets the fragment component inject fields into a BaseEventCheckOutFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

public interface BaseEventCheckOutFragment_GeneratedInjector {
  void injectBaseEventCheckOutFragment(BaseEventCheckOutFragment baseEventCheckOutFragment);
}
