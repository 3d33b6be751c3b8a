/*
 * Lets the Hilt component fill the injected members of VioletFeedOptionsBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

public interface VioletFeedOptionsBottomSheet_GeneratedInjector {
  void injectVioletFeedOptionsBottomSheet(VioletFeedOptionsBottomSheet violetFeedOptionsBottomSheet);
}
