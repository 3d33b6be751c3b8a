/*
 * Routes member injection for SubstanceFeedCommentsFragment through its own Dagger injector and
 * replaces the inherited inject step.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceFeedCommentsFragment extends BaseFeedCommentsFragment {
  private boolean injected = false;

  Hilt_SubstanceFeedCommentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated calls on one instance inject only once.
    if (!injected) {
      injected = true;
      ((SubstanceFeedCommentsFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceFeedCommentsFragment(UnsafeCasts.<SubstanceFeedCommentsFragment>unsafeCast(this));
    }
  }
}
