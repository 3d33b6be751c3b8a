/*
 * Lets the Hilt component fill the injected members of VioletFeedFullViewFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface VioletFeedFullViewFragment_GeneratedInjector {
  void injectVioletFeedFullViewFragment(VioletFeedFullViewFragment violetFeedFullViewFragment);
}
