/*
 * Overrides the base inject(), so the base onAttach runs this one and casts the component to the
 * Cappuccino checkout injector; it keeps its own once-only flag.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CappuccinoCheckoutFragment extends BaseCheckoutFragment {
  private boolean injected = false;

  Hilt_CappuccinoCheckoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CappuccinoCheckoutFragment_GeneratedInjector) this.generatedComponent()).injectCappuccinoCheckoutFragment(UnsafeCasts.<CappuccinoCheckoutFragment>unsafeCast(this));
    }
  }
}
