/*
 * Lets the fragment component fill in a SubstanceSavedFeedsFragment's injected members.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

public interface SubstanceSavedFeedsFragment_GeneratedInjector {
  void injectSubstanceSavedFeedsFragment(SubstanceSavedFeedsFragment substanceSavedFeedsFragment);
}
