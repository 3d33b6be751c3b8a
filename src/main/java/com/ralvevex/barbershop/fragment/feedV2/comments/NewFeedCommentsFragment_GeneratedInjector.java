/*
 * Dagger component method that fills the injected members of a NewFeedCommentsFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface NewFeedCommentsFragment_GeneratedInjector {
  void injectNewFeedCommentsFragment(NewFeedCommentsFragment newFeedCommentsFragment);
}
