/*
 * Lets the dependency component inject fields into a WineryProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

public interface WineryProductsFragment_GeneratedInjector {
  void injectWineryProductsFragment(WineryProductsFragment wineryProductsFragment);
}
