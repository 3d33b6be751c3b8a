/*
 * Lets the dependency component inject fields into a WineryFilterFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

public interface WineryFilterFragment_GeneratedInjector {
  void injectWineryFilterFragment(WineryFilterFragment wineryFilterFragment);
}
