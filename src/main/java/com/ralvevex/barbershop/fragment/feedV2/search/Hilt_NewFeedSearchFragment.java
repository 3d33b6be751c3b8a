/*
 * Injects NewFeedSearchFragment through the inherited generatedComponent(), guarded by a private
 * once-only flag.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewFeedSearchFragment extends BaseFeedSearchFragment {
  private boolean injected = false;

  Hilt_NewFeedSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // super.inject() is not called, so only this injector runs for this class.
      injected = true;
      ((NewFeedSearchFragment_GeneratedInjector) this.generatedComponent()).injectNewFeedSearchFragment(UnsafeCasts.<NewFeedSearchFragment>unsafeCast(this));
    }
  }
}
