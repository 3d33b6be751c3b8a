/*
 * Routes inject() of BaseSingleEventFragment to the component's VioletSingleEventFragment
 * injector, passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletSingleEventFragment extends BaseSingleEventFragment {
  private boolean injected = false;

  Hilt_VioletSingleEventFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is not called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((VioletSingleEventFragment_GeneratedInjector) this.generatedComponent()).injectVioletSingleEventFragment(UnsafeCasts.<VioletSingleEventFragment>unsafeCast(this));
    }
  }
}
