/*
 * Lets the dependency component inject fields into a MetroFilterFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

public interface MetroFilterFragment_GeneratedInjector {
  void injectMetroFilterFragment(MetroFilterFragment metroFilterFragment);
}
