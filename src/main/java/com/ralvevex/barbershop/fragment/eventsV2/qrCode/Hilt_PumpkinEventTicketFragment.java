/*
 * Routes inject() of BaseEventTicketFragment to the component's PumpkinEventTicketFragment
 * injector, passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PumpkinEventTicketFragment extends BaseEventTicketFragment {
  private boolean injected = false;

  Hilt_PumpkinEventTicketFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is not called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((PumpkinEventTicketFragment_GeneratedInjector) this.generatedComponent()).injectPumpkinEventTicketFragment(UnsafeCasts.<PumpkinEventTicketFragment>unsafeCast(this));
    }
  }
}
