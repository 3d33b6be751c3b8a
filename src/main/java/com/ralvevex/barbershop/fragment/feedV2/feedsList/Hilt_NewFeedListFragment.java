/*
 * Swaps in NewFeedListFragment's injector. The override keeps its own flag and skips the base
 * inject, so only this injector fills the fragment, and only once.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewFeedListFragment extends BaseFeedListFragment {
  private boolean injected = false;

  Hilt_NewFeedListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewFeedListFragment_GeneratedInjector) this.generatedComponent()).injectNewFeedListFragment(UnsafeCasts.<NewFeedListFragment>unsafeCast(this));
    }
  }
}
