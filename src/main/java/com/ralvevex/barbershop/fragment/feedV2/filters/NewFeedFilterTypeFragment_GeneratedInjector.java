/*
 * Hilt_NewFeedFilterTypeFragment uses this entry point to inject a NewFeedFilterTypeFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface NewFeedFilterTypeFragment_GeneratedInjector {
  void injectNewFeedFilterTypeFragment(NewFeedFilterTypeFragment newFeedFilterTypeFragment);
}
