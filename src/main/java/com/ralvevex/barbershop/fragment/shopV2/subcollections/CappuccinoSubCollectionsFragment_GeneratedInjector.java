/*
 * Declares one injection method taking a CappuccinoSubCollectionsFragment, for a component to
 * implement.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections;

public interface CappuccinoSubCollectionsFragment_GeneratedInjector {
  void injectCappuccinoSubCollectionsFragment(CappuccinoSubCollectionsFragment cappuccinoSubCollectionsFragment);
}
