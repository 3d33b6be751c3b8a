/*
 * Lets the Hilt component fill the injected members of SubstanceOptionsBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

public interface SubstanceOptionsBottomSheet_GeneratedInjector {
  void injectSubstanceOptionsBottomSheet(SubstanceOptionsBottomSheet substanceOptionsBottomSheet);
}
