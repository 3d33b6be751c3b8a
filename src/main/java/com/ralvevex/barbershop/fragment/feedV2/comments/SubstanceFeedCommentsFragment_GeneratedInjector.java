/*
 * Dagger component method that fills the injected members of a SubstanceFeedCommentsFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface SubstanceFeedCommentsFragment_GeneratedInjector {
  void injectSubstanceFeedCommentsFragment(SubstanceFeedCommentsFragment substanceFeedCommentsFragment);
}
