/*
 * Injects SubstanceFeedListFragment through its own injector, taken from the base class's
 * component. The override never calls the base inject, and its flag limits injection to one run.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceFeedListFragment extends BaseFeedListFragment {
  private boolean injected = false;

  Hilt_SubstanceFeedListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceFeedListFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceFeedListFragment(UnsafeCasts.<SubstanceFeedListFragment>unsafeCast(this));
    }
  }
}
