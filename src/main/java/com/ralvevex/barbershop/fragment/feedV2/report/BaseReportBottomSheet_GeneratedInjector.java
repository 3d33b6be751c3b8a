/*
 * Lets the Hilt component fill the injected members of BaseReportBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

public interface BaseReportBottomSheet_GeneratedInjector {
  void injectBaseReportBottomSheet(BaseReportBottomSheet baseReportBottomSheet);
}
