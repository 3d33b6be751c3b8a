/*
 * Hilt component contract for injecting dependencies into a MetroSubCollectionsListFragment
 * instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

public interface MetroSubCollectionsListFragment_GeneratedInjector {
  void injectMetroSubCollectionsListFragment(MetroSubCollectionsListFragment metroSubCollectionsListFragment);
}
