/*
 * Routes inject() of BaseEventTicketFragment to the component's SubstanceEventTicketFragment
 * injector, passing this object as that type.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceEventTicketFragment extends BaseEventTicketFragment {
  private boolean injected = false;

  Hilt_SubstanceEventTicketFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Own flag, set before injecting; super.inject() is never called, so repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((SubstanceEventTicketFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceEventTicketFragment(UnsafeCasts.<SubstanceEventTicketFragment>unsafeCast(this));
    }
  }
}
