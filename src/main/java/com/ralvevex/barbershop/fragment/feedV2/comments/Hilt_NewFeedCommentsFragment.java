/*
 * Routes inject() of BaseFeedCommentsFragment to the component's NewFeedCommentsFragment injector,
 * passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewFeedCommentsFragment extends BaseFeedCommentsFragment {
  private boolean injected = false;

  Hilt_NewFeedCommentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is not called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((NewFeedCommentsFragment_GeneratedInjector) this.generatedComponent()).injectNewFeedCommentsFragment(UnsafeCasts.<NewFeedCommentsFragment>unsafeCast(this));
    }
  }
}
