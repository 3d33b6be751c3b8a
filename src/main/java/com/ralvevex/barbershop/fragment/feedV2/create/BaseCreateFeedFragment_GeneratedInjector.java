/*
 * Dagger component method that fills the injected members of a BaseCreateFeedFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface BaseCreateFeedFragment_GeneratedInjector {
  void injectBaseCreateFeedFragment(BaseCreateFeedFragment baseCreateFeedFragment);
}
