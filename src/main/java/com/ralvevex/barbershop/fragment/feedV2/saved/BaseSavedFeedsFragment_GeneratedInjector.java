/*
 * Lets the Hilt component fill the injected members of BaseSavedFeedsFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

public interface BaseSavedFeedsFragment_GeneratedInjector {
  void injectBaseSavedFeedsFragment(BaseSavedFeedsFragment baseSavedFeedsFragment);
}
