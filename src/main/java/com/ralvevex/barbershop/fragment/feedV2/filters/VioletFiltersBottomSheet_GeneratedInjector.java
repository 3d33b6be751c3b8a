/*
 * Lets the Hilt component fill the injected members of VioletFiltersBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface VioletFiltersBottomSheet_GeneratedInjector {
  void injectVioletFiltersBottomSheet(VioletFiltersBottomSheet violetFiltersBottomSheet);
}
