/*
 * Injects SubstanceFiltersFragment through its own injector from the shared component. The
 * override never calls the base inject, and its own flag allows one injection only.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceFiltersFragment extends BaseFiltersFragment {
  private boolean injected = false;

  Hilt_SubstanceFiltersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceFiltersFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceFiltersFragment(UnsafeCasts.<SubstanceFiltersFragment>unsafeCast(this));
    }
  }
}
