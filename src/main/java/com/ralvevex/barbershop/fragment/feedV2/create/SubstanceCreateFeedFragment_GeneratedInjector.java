/*
 * Dagger component method that fills the injected members of a SubstanceCreateFeedFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface SubstanceCreateFeedFragment_GeneratedInjector {
  void injectSubstanceCreateFeedFragment(SubstanceCreateFeedFragment substanceCreateFeedFragment);
}
