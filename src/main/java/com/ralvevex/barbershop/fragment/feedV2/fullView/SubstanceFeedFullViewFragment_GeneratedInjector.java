/*
 * Lets the Hilt component fill the injected members of SubstanceFeedFullViewFragment, including
 * inherited ones.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

public interface SubstanceFeedFullViewFragment_GeneratedInjector {
  void injectSubstanceFeedFullViewFragment(SubstanceFeedFullViewFragment substanceFeedFullViewFragment);
}
