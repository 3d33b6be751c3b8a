/*
 * Lets the dependency component inject fields into a CappuccinoHomeFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.home;

public interface CappuccinoHomeFragment_GeneratedInjector {
  void injectCappuccinoHomeFragment(CappuccinoHomeFragment cappuccinoHomeFragment);
}
