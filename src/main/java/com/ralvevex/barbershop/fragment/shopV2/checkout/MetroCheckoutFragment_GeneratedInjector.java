/*
 * Hilt component contract for injecting dependencies into a MetroCheckoutFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

public interface MetroCheckoutFragment_GeneratedInjector {
  void injectMetroCheckoutFragment(MetroCheckoutFragment metroCheckoutFragment);
}
