/*
 * Routes member injection for NewCreateFeedFragment through its own Dagger injector and replaces
 * the inherited inject step.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewCreateFeedFragment extends BaseCreateFeedFragment {
  private boolean injected = false;

  Hilt_NewCreateFeedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls on this instance inject only once.
    if (!injected) {
      injected = true;
      ((NewCreateFeedFragment_GeneratedInjector) this.generatedComponent()).injectNewCreateFeedFragment(UnsafeCasts.<NewCreateFeedFragment>unsafeCast(this));
    }
  }
}
