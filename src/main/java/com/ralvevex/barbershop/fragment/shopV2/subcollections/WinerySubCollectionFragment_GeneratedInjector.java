/*
 * Declares one injection method taking a WinerySubCollectionFragment, for a component to
 * implement.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections;

public interface WinerySubCollectionFragment_GeneratedInjector {
  void injectWinerySubCollectionFragment(WinerySubCollectionFragment winerySubCollectionFragment);
}
