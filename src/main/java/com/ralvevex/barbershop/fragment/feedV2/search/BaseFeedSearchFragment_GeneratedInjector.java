/*
 * Lets the fragment component fill in a BaseFeedSearchFragment's injected members.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

public interface BaseFeedSearchFragment_GeneratedInjector {
  void injectBaseFeedSearchFragment(BaseFeedSearchFragment baseFeedSearchFragment);
}
