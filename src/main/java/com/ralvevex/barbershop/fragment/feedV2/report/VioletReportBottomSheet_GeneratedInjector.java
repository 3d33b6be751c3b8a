/*
 * Lets the Hilt component fill the injected members of VioletReportBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

public interface VioletReportBottomSheet_GeneratedInjector {
  void injectVioletReportBottomSheet(VioletReportBottomSheet violetReportBottomSheet);
}
