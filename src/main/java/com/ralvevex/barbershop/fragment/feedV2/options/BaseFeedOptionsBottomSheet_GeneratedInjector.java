/*
 * Lets the Hilt component fill the injected members of BaseFeedOptionsBottomSheet.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

public interface BaseFeedOptionsBottomSheet_GeneratedInjector {
  void injectBaseFeedOptionsBottomSheet(BaseFeedOptionsBottomSheet baseFeedOptionsBottomSheet);
}
