/*
 * Injection entry point for VioletFeedListFragment, reached by casting
 * Hilt_VioletFeedListFragment's component.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface VioletFeedListFragment_GeneratedInjector {
  void injectVioletFeedListFragment(VioletFeedListFragment violetFeedListFragment);
}
