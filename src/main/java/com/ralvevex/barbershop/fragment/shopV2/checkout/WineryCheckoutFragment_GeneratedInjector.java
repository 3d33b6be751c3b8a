/*
 * Hilt component contract for injecting dependencies into a WineryCheckoutFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

public interface WineryCheckoutFragment_GeneratedInjector {
  void injectWineryCheckoutFragment(WineryCheckoutFragment wineryCheckoutFragment);
}
