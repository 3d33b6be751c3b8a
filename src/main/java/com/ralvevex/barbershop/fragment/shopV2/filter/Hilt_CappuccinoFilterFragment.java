/*
 * Injects CappuccinoFilterFragment through its own injector while inheriting BaseFilterFragment's
 * attach and component setup.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CappuccinoFilterFragment extends BaseFilterFragment {
  private boolean injected = false;

  Hilt_CappuccinoFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Does not call super, so only this injector runs. The flag is separate from the parent's
    // private one.
    if (!injected) {
      injected = true;
      ((CappuccinoFilterFragment_GeneratedInjector) this.generatedComponent()).injectCappuccinoFilterFragment(UnsafeCasts.<CappuccinoFilterFragment>unsafeCast(this));
    }
  }
}
