/*
 * Lets the fragment component fill in a NewFeedSearchFragment's injected members.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

public interface NewFeedSearchFragment_GeneratedInjector {
  void injectNewFeedSearchFragment(NewFeedSearchFragment newFeedSearchFragment);
}
