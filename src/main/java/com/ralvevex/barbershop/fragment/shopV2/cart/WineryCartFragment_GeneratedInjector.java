/*
 * Hilt component contract for injecting dependencies into a WineryCartFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart;

public interface WineryCartFragment_GeneratedInjector {
  void injectWineryCartFragment(WineryCartFragment wineryCartFragment);
}
