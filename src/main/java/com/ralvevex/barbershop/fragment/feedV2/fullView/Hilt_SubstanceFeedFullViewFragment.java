/*
 * Adds SubstanceFeedFullViewFragment's injection on top of BaseFeedFullViewFragment's component
 * setup. The override replaces the base inject(), so only this class's injector runs, and it runs
 * once per instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceFeedFullViewFragment extends BaseFeedFullViewFragment {
  private boolean injected = false;

  Hilt_SubstanceFeedFullViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceFeedFullViewFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceFeedFullViewFragment(UnsafeCasts.<SubstanceFeedFullViewFragment>unsafeCast(this));
    }
  }
}
