/*
 * Overrides inject so that attaching injects the instance as a WineryProductsFragment through the
 * component inherited from BaseProductsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WineryProductsFragment extends BaseProductsFragment {
  private boolean injected = false;

  Hilt_WineryProductsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so injection is attempted at most once.
      injected = true;
      ((WineryProductsFragment_GeneratedInjector) this.generatedComponent()).injectWineryProductsFragment(UnsafeCasts.<WineryProductsFragment>unsafeCast(this));
    }
  }
}
