/*
 * Lets the component fill a Violet filter fragment's injected fields.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

public interface VioletEventFilterFragment_GeneratedInjector {
  void injectVioletEventFilterFragment(VioletEventFilterFragment violetEventFilterFragment);
}
