/*
 * Declares how a MetroProductDetailsFragment receives its injected dependencies.
 */
package com.ralvevex.barbershop.fragment.shopV2.details;

public interface MetroProductDetailsFragment_GeneratedInjector {
  void injectMetroProductDetailsFragment(MetroProductDetailsFragment metroProductDetailsFragment);
}
