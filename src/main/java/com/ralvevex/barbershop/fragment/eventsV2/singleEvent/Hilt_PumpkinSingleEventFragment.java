/*
 * Routes inject() of BaseSingleEventFragment to the component's PumpkinSingleEventFragment
 * injector, passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PumpkinSingleEventFragment extends BaseSingleEventFragment {
  private boolean injected = false;

  Hilt_PumpkinSingleEventFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is never called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((PumpkinSingleEventFragment_GeneratedInjector) this.generatedComponent()).injectPumpkinSingleEventFragment(UnsafeCasts.<PumpkinSingleEventFragment>unsafeCast(this));
    }
  }
}
