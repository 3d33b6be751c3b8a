/*
 * Lets the dependency component inject fields into a BaseProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

public interface BaseProductsFragment_GeneratedInjector {
  void injectBaseProductsFragment(BaseProductsFragment baseProductsFragment);
}
