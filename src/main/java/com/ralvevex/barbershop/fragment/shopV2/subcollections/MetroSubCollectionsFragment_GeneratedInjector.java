/*
 * Declares one injection method taking a MetroSubCollectionsFragment, for a component to
 * implement.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections;

public interface MetroSubCollectionsFragment_GeneratedInjector {
  void injectMetroSubCollectionsFragment(MetroSubCollectionsFragment metroSubCollectionsFragment);
}
