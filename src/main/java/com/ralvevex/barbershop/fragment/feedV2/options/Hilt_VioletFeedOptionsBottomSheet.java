/*
 * Builds on BaseReportBottomSheet's component setup. The override replaces its inject(), so the
 * component injects VioletFeedOptionsBottomSheet through that class's own injector, and a local
 * flag makes it run once per instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VioletFeedOptionsBottomSheet extends BaseReportBottomSheet {
  private boolean injected = false;

  Hilt_VioletFeedOptionsBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VioletFeedOptionsBottomSheet_GeneratedInjector) this.generatedComponent()).injectVioletFeedOptionsBottomSheet(UnsafeCasts.<VioletFeedOptionsBottomSheet>unsafeCast(this));
    }
  }
}
