/*
 * Lets the Hilt component fill the injected members of BaseFeedFullViewFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface BaseFeedFullViewFragment_GeneratedInjector {
  void injectBaseFeedFullViewFragment(BaseFeedFullViewFragment baseFeedFullViewFragment);
}
