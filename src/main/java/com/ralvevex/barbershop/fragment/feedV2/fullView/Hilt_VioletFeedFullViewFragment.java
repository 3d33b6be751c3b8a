/*
 * Adds VioletFeedFullViewFragment's injection on top of BaseFeedFullViewFragment's component
 * setup. The override replaces the base inject() and runs its own injector once per instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletFeedFullViewFragment extends BaseFeedFullViewFragment {
  private boolean injected = false;

  Hilt_VioletFeedFullViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletFeedFullViewFragment_GeneratedInjector) this.generatedComponent()).injectVioletFeedFullViewFragment(UnsafeCasts.<VioletFeedFullViewFragment>unsafeCast(this));
    }
  }
}
