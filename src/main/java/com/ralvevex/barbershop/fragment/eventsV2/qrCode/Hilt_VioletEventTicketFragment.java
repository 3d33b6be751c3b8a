/*
 * Routes inject() of BaseEventTicketFragment to the component's VioletEventTicketFragment
 * injector, passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletEventTicketFragment extends BaseEventTicketFragment {
  private boolean injected = false;

  Hilt_VioletEventTicketFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is not called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((VioletEventTicketFragment_GeneratedInjector) this.generatedComponent()).injectVioletEventTicketFragment(UnsafeCasts.<VioletEventTicketFragment>unsafeCast(this));
    }
  }
}
