/*
 * Replaces the inherited inject so that attaching injects the instance as a
 * CappuccinoProductsFragment, using the component from BaseProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CappuccinoProductsFragment extends BaseProductsFragment {
  private boolean injected = false;

  Hilt_CappuccinoProductsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so injection is attempted at most once.
      injected = true;
      ((CappuccinoProductsFragment_GeneratedInjector) this.generatedComponent()).injectCappuccinoProductsFragment(UnsafeCasts.<CappuccinoProductsFragment>unsafeCast(this));
    }
  }
}
