/*
 * Routes member injection for VioletCreateFeedFragment through its own Dagger injector and
 * replaces the inherited inject step.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletCreateFeedFragment extends BaseCreateFeedFragment {
  private boolean injected = false;

  Hilt_VioletCreateFeedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls on this instance inject only once.
    if (!injected) {
      injected = true;
      ((VioletCreateFeedFragment_GeneratedInjector) this.generatedComponent()).injectVioletCreateFeedFragment(UnsafeCasts.<VioletCreateFeedFragment>unsafeCast(this));
    }
  }
}
