/*
 * Injects MetroFilterFragment through its own injector while inheriting BaseFilterFragment's
 * attach and component setup.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MetroFilterFragment extends BaseFilterFragment {
  private boolean injected = false;

  Hilt_MetroFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Does not call super, so only this injector runs. This flag is separate from the parent's
    // private flag.
    if (!injected) {
      injected = true;
      ((MetroFilterFragment_GeneratedInjector) this.generatedComponent()).injectMetroFilterFragment(UnsafeCasts.<MetroFilterFragment>unsafeCast(this));
    }
  }
}
