/*
 * Injects SubstanceReportBottomSheet through its own injector on top of BaseReportBottomSheet's
 * component setup. The override replaces the base inject(), and a local flag limits it to one run.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubstanceReportBottomSheet extends BaseReportBottomSheet {
  private boolean injected = false;

  Hilt_SubstanceReportBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubstanceReportBottomSheet_GeneratedInjector) this.generatedComponent()).injectSubstanceReportBottomSheet(UnsafeCasts.<SubstanceReportBottomSheet>unsafeCast(this));
    }
  }
}
