/*
 * Routes member injection for VioletFeedCommentsFragment through its own Dagger injector and
 * replaces the inherited inject step.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletFeedCommentsFragment extends BaseFeedCommentsFragment {
  private boolean injected = false;

  Hilt_VioletFeedCommentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set first, so later calls on this instance do nothing.
    if (!injected) {
      injected = true;
      ((VioletFeedCommentsFragment_GeneratedInjector) this.generatedComponent()).injectVioletFeedCommentsFragment(UnsafeCasts.<VioletFeedCommentsFragment>unsafeCast(this));
    }
  }
}
