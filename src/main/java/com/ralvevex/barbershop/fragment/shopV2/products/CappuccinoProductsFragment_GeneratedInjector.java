/*
 * Lets the dependency component inject fields into a CappuccinoProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

public interface CappuccinoProductsFragment_GeneratedInjector {
  void injectCappuccinoProductsFragment(CappuccinoProductsFragment cappuccinoProductsFragment);
}
