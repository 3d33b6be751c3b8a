/*
 * Hilt component contract for injecting dependencies into a MetroCollectionsFragment instance.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

public interface MetroCollectionsFragment_GeneratedInjector {
  void injectMetroCollectionsFragment(MetroCollectionsFragment metroCollectionsFragment);
}
