/*
 * Interface whose one method injects a SubstanceSingleEventFragment's dependencies.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

public interface SubstanceSingleEventFragment_GeneratedInjector {
  void injectSubstanceSingleEventFragment(SubstanceSingleEventFragment substanceSingleEventFragment);
}
