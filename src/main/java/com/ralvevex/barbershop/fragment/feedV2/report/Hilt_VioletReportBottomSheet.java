/*
 * Injects VioletReportBottomSheet through its own injector on top of BaseReportBottomSheet's
 * component setup. The override replaces the base inject(), and a local flag limits it to one run.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletReportBottomSheet extends BaseReportBottomSheet {
  private boolean injected = false;

  Hilt_VioletReportBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletReportBottomSheet_GeneratedInjector) this.generatedComponent()).injectVioletReportBottomSheet(UnsafeCasts.<VioletReportBottomSheet>unsafeCast(this));
    }
  }
}
