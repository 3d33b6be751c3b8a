/*
 * The fragment component is cast to this interface to fill a Violet checkout fragment's injected
 * fields.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

public interface VioletEventCheckOutFragment_GeneratedInjector {
  void injectVioletEventCheckOutFragment(VioletEventCheckOutFragment violetEventCheckOutFragment);
}
