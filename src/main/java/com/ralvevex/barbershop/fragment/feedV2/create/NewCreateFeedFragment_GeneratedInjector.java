/*
 * Dagger component method that fills the injected members of a NewCreateFeedFragment.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

public interface NewCreateFeedFragment_GeneratedInjector {
  void injectNewCreateFeedFragment(NewCreateFeedFragment newCreateFeedFragment);
}
