/*
 * Injects a Violet checkout fragment through the component cast to its injector interface,
 * overriding the base checkout inject entirely.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletEventCheckOutFragment extends BaseEventCheckOutFragment {
  private boolean injected = false;

  Hilt_VioletEventCheckOutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once set, the flag makes repeated inject calls return at once.
    if (!injected) {
      injected = true;
      ((VioletEventCheckOutFragment_GeneratedInjector) this.generatedComponent()).injectVioletEventCheckOutFragment(UnsafeCasts.<VioletEventCheckOutFragment>unsafeCast(this));
    }
  }
}
