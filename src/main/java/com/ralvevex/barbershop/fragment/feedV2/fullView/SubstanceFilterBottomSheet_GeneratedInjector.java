/*
 * Lets the Hilt component fill the injected members of SubstanceFilterBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface SubstanceFilterBottomSheet_GeneratedInjector {
  void injectSubstanceFilterBottomSheet(SubstanceFilterBottomSheet substanceFilterBottomSheet);
}
