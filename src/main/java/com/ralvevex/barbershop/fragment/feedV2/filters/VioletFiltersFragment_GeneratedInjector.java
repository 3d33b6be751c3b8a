/*
 * Lets the Hilt component fill the injected members of VioletFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface VioletFiltersFragment_GeneratedInjector {
  void injectVioletFiltersFragment(VioletFiltersFragment violetFiltersFragment);
}
