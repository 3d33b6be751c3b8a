/*
 * Lets the Hilt component fill the injected members of SubstanceReportBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

public interface SubstanceReportBottomSheet_GeneratedInjector {
  void injectSubstanceReportBottomSheet(SubstanceReportBottomSheet substanceReportBottomSheet);
}
