/*
 * Replaces the base injection with NewFeedFiltersFragment's injector. A separate flag means the
 * fragment is filled once, and the base inject body never runs.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewFeedFiltersFragment extends BaseFiltersFragment {
  private boolean injected = false;

  Hilt_NewFeedFiltersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewFeedFiltersFragment_GeneratedInjector) this.generatedComponent()).injectNewFeedFiltersFragment(UnsafeCasts.<NewFeedFiltersFragment>unsafeCast(this));
    }
  }
}
