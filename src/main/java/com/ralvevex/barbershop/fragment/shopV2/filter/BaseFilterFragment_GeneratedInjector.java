/*
 * Lets the dependency component inject fields into a BaseFilterFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter;

public interface BaseFilterFragment_GeneratedInjector {
  void injectBaseFilterFragment(BaseFilterFragment baseFilterFragment);
}
