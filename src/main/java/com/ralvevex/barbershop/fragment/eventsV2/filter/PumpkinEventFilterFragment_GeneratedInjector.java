/*
 * Declares one method that injects dependencies into a PumpkinEventFilterFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

public interface PumpkinEventFilterFragment_GeneratedInjector {
  void injectPumpkinEventFilterFragment(PumpkinEventFilterFragment pumpkinEventFilterFragment);
}
