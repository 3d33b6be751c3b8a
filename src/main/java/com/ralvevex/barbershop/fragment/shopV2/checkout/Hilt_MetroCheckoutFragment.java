/*
 * Replaces the base inject() so that attaching casts the component to the Metro checkout injector,
 * guarded by a separate once-only flag.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MetroCheckoutFragment extends BaseCheckoutFragment {
  private boolean injected = false;

  Hilt_MetroCheckoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MetroCheckoutFragment_GeneratedInjector) this.generatedComponent()).injectMetroCheckoutFragment(UnsafeCasts.<MetroCheckoutFragment>unsafeCast(this));
    }
  }
}
