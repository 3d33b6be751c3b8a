/*
 * Routes member injection for SubstanceCreateFeedFragment through its own Dagger injector and
 * replaces the inherited inject step.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceCreateFeedFragment extends BaseCreateFeedFragment {
  private boolean injected = false;

  Hilt_SubstanceCreateFeedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls on this instance inject only once.
    if (!injected) {
      injected = true;
      ((SubstanceCreateFeedFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceCreateFeedFragment(UnsafeCasts.<SubstanceCreateFeedFragment>unsafeCast(this));
    }
  }
}
