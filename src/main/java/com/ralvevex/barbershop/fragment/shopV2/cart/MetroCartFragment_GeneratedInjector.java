/*
 * Hilt component contract for injecting dependencies into a MetroCartFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart;

public interface MetroCartFragment_GeneratedInjector {
  void injectMetroCartFragment(MetroCartFragment metroCartFragment);
}
