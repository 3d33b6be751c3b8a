/*
 * Declares the one method through which a FeedsHomeScreenFragment instance receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.homescreen.feeds;

public interface FeedsHomeScreenFragment_GeneratedInjector {
  void injectFeedsHomeScreenFragment(FeedsHomeScreenFragment feedsHomeScreenFragment);
}
