/*
 * Interface whose one method injects a PumpkinSingleEventFragment's dependencies.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

public interface PumpkinSingleEventFragment_GeneratedInjector {
  void injectPumpkinSingleEventFragment(PumpkinSingleEventFragment pumpkinSingleEventFragment);
}
