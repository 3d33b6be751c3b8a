/*
 * For Substance checkout fragments, replaces the base inject with a call to the Substance injector
 * interface on the fragment component; the base version is not invoked.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceEventCheckOutFragment extends BaseEventCheckOutFragment {
  private boolean injected = false;

  Hilt_SubstanceEventCheckOutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guarded so injection runs once.
    if (!injected) {
      injected = true;
      ((SubstanceEventCheckOutFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceEventCheckOutFragment(UnsafeCasts.<SubstanceEventCheckOutFragment>unsafeCast(this));
    }
  }
}
