/*
 * Hilt component contract for injecting dependencies into a CappuccinoCartFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart;

public interface CappuccinoCartFragment_GeneratedInjector {
  void injectCappuccinoCartFragment(CappuccinoCartFragment cappuccinoCartFragment);
}
