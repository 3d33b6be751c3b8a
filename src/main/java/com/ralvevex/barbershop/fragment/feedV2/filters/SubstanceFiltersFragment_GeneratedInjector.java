/*
 * Lets the Hilt component fill the injected members of SubstanceFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface SubstanceFiltersFragment_GeneratedInjector {
  void injectSubstanceFiltersFragment(SubstanceFiltersFragment substanceFiltersFragment);
}
