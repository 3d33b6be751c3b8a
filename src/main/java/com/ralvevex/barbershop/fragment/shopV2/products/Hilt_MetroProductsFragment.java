/*
 * Overrides inject so that attaching injects the instance as a MetroProductsFragment through the
 * component inherited from BaseProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MetroProductsFragment extends BaseProductsFragment {
  private boolean injected = false;

  Hilt_MetroProductsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so injection is attempted at most once.
      injected = true;
      ((MetroProductsFragment_GeneratedInjector) this.generatedComponent()).injectMetroProductsFragment(UnsafeCasts.<MetroProductsFragment>unsafeCast(this));
    }
  }
}
