/*
 * The fragment's Hilt component is cast to this to fill BaseFeedListFragment's fields.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

public interface BaseFeedListFragment_GeneratedInjector {
  void injectBaseFeedListFragment(BaseFeedListFragment baseFeedListFragment);
}
