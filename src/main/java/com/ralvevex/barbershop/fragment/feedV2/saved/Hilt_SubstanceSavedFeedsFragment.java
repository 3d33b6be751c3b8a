/*
 * Injects SubstanceSavedFeedsFragment through the component reached by the inherited
 * generatedComponent(), at most once per instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceSavedFeedsFragment extends BaseSavedFeedsFragment {
  private boolean injected = false;

  Hilt_SubstanceSavedFeedsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // This class's own private flag gates injection, and super.inject() is not called.
    if (!injected) {
      injected = true;
      ((SubstanceSavedFeedsFragment_GeneratedInjector) this.generatedComponent()).injectSubstanceSavedFeedsFragment(UnsafeCasts.<SubstanceSavedFeedsFragment>unsafeCast(this));
    }
  }
}
