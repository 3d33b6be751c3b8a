/*
 * Overrides the filter base's inject so a Substance filter fragment is filled through the
 * Substance injector, guarded by its own once-only flag instead of the base's.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceEventFilterFragment extends BaseEventFilterFragment {
  private boolean injected = false;

  Hilt_SubstanceEventFilterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceEventFilterFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceEventFilterFragment(UnsafeCasts.<SubstanceEventFilterFragment>unsafeCast(this));
    }
  }
}
