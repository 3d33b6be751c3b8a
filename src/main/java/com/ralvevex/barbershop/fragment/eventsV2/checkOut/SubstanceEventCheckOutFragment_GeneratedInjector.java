/*
 * Declares the single method that injects dependencies into a SubstanceEventCheckOutFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

public interface SubstanceEventCheckOutFragment_GeneratedInjector {
  void injectSubstanceEventCheckOutFragment(SubstanceEventCheckOutFragment substanceEventCheckOutFragment);
}
