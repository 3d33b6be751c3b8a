/*
 * Lets the dependency component inject fields into a MetroProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

public interface MetroProductsFragment_GeneratedInjector {
  void injectMetroProductsFragment(MetroProductsFragment metroProductsFragment);
}
