/*
 * Hilt component contract for injecting dependencies into a CappuccinoCheckoutFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

public interface CappuccinoCheckoutFragment_GeneratedInjector {
  void injectCappuccinoCheckoutFragment(CappuccinoCheckoutFragment cappuccinoCheckoutFragment);
}
