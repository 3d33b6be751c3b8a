/*
 * Builds on BaseFeedOptionsBottomSheet's component setup. The override replaces the base inject()
 * and injects SubstanceOptionsBottomSheet through its own injector, once per instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceOptionsBottomSheet extends BaseFeedOptionsBottomSheet {
  private boolean injected = false;

  Hilt_SubstanceOptionsBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceOptionsBottomSheet_GeneratedInjector) this.generatedComponent()).injectSubstanceOptionsBottomSheet(UnsafeCasts.<SubstanceOptionsBottomSheet>unsafeCast(this));
    }
  }
}
