/*
 * Hilt component contract for injecting dependencies into a BaseCheckoutFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

public interface BaseCheckoutFragment_GeneratedInjector {
  void injectBaseCheckoutFragment(BaseCheckoutFragment baseCheckoutFragment);
}
