/*
 * Injects WineryFilterFragment through its own injector while inheriting BaseFilterFragment's
 * attach and component setup.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WineryFilterFragment extends BaseFilterFragment {
  private boolean injected = false;

  Hilt_WineryFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Does not call super, so only this injector runs. This flag is separate from the parent's
    // private flag.
    if (!injected) {
      injected = true;
      ((WineryFilterFragment_GeneratedInjector) this.generatedComponent()).injectWineryFilterFragment(UnsafeCasts.<WineryFilterFragment>unsafeCast(this));
    }
  }
}
