/*
 * Swaps the base checkout inject, without calling it, for one that fills a Pumpkin checkout
 * fragment through its own injector interface.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PumpkinEventCheckOutFragment extends BaseEventCheckOutFragment {
  private boolean injected = false;

  Hilt_PumpkinEventCheckOutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, later calls do nothing.
    if (!injected) {
      injected = true;
      ((PumpkinEventCheckOutFragment_GeneratedInjector) this.generatedComponent()).injectPumpkinEventCheckOutFragment(UnsafeCasts.<PumpkinEventCheckOutFragment>unsafeCast(this));
    }
  }
}
