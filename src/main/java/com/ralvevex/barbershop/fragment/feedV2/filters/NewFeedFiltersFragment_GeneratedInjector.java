/*
 * Hilt_NewFeedFiltersFragment casts its component to this to inject NewFeedFiltersFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface NewFeedFiltersFragment_GeneratedInjector {
  void injectNewFeedFiltersFragment(NewFeedFiltersFragment newFeedFiltersFragment);
}
