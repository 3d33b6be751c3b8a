/*
 * Lets the fragment component fill in a NewSavedFeedListFragment's injected members.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

public interface NewSavedFeedListFragment_GeneratedInjector {
  void injectNewSavedFeedListFragment(NewSavedFeedListFragment newSavedFeedListFragment);
}
