/*
 * Dagger component method that fills the injected members of a VioletCreateFeedFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface VioletCreateFeedFragment_GeneratedInjector {
  void injectVioletCreateFeedFragment(VioletCreateFeedFragment violetCreateFeedFragment);
}
