/*
 * Replaces the base inject() so that attaching casts the component to the Winery checkout
 * injector, guarded by a separate once-only flag.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WineryCheckoutFragment extends BaseCheckoutFragment {
  private boolean injected = false;

  Hilt_WineryCheckoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WineryCheckoutFragment_GeneratedInjector) this.generatedComponent()).injectWineryCheckoutFragment(UnsafeCasts.<WineryCheckoutFragment>unsafeCast(this));
    }
  }
}
