/*
 * Lets the dependency component inject fields into a CappuccinoFilterFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

public interface CappuccinoFilterFragment_GeneratedInjector {
  void injectCappuccinoFilterFragment(CappuccinoFilterFragment cappuccinoFilterFragment);
}
