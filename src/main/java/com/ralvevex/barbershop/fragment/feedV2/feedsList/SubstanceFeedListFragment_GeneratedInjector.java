/*
 * Hilt_SubstanceFeedListFragment casts its component to this to inject SubstanceFeedListFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface SubstanceFeedListFragment_GeneratedInjector {
  void injectSubstanceFeedListFragment(SubstanceFeedListFragment substanceFeedListFragment);
}
