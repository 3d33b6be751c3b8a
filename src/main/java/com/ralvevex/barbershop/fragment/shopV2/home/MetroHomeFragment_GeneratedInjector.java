/*
 * Lets the dependency component inject fields into a MetroHomeFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.home;

public interface MetroHomeFragment_GeneratedInjector {
  void injectMetroHomeFragment(MetroHomeFragment metroHomeFragment);
}
