/*
 * Routes injection to VioletFeedListFragment's injector instead of the base one, guarded by a
 * separate flag so repeated attaches inject once.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletFeedListFragment extends BaseFeedListFragment {
  private boolean injected = false;

  Hilt_VioletFeedListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletFeedListFragment_GeneratedInjector) this.generatedComponent()).injectVioletFeedListFragment(UnsafeCasts.<VioletFeedListFragment>unsafeCast(this));
    }
  }
}
