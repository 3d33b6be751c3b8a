/*
 * Lets the dependency component inject fields into a WineryHomeFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.home;

public interface WineryHomeFragment_GeneratedInjector {
  void injectWineryHomeFragment(WineryHomeFragment wineryHomeFragment);
}
