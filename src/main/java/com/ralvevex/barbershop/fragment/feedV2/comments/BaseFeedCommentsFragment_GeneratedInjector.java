/*
 * Entry point the component implements to fill the members of one BaseFeedCommentsFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

public interface BaseFeedCommentsFragment_GeneratedInjector {
  void injectBaseFeedCommentsFragment(BaseFeedCommentsFragment baseFeedCommentsFragment);
}
