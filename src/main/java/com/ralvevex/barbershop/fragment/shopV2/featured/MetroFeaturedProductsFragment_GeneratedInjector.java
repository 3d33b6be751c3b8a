/*
 * Declares the single method through which a MetroFeaturedProductsFragment receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured;

public interface MetroFeaturedProductsFragment_GeneratedInjector {
  void injectMetroFeaturedProductsFragment(MetroFeaturedProductsFragment metroFeaturedProductsFragment);
}
