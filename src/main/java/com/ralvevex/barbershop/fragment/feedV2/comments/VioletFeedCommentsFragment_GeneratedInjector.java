/*
 * Dagger component method that fills the injected members of a VioletFeedCommentsFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface VioletFeedCommentsFragment_GeneratedInjector {
  void injectVioletFeedCommentsFragment(VioletFeedCommentsFragment violetFeedCommentsFragment);
}
