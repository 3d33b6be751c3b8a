/*
 * Hilt_NewFeedListFragment casts its component to this to inject a NewFeedListFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface NewFeedListFragment_GeneratedInjector {
  void injectNewFeedListFragment(NewFeedListFragment newFeedListFragment);
}
