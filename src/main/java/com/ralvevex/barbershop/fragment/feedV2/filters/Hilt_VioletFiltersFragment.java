/*
 * Routes injection to VioletFiltersFragment's injector instead of the base one, with its own flag
 * so repeated attaches inject once.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletFiltersFragment extends BaseFiltersFragment {
  private boolean injected = false;

  Hilt_VioletFiltersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletFiltersFragment_GeneratedInjector) this.generatedComponent()).injectVioletFiltersFragment(UnsafeCasts.<VioletFiltersFragment>unsafeCast(this));
    }
  }
}
