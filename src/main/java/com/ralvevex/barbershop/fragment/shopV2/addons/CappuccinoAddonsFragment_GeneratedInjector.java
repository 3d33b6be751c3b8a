/*
 * Declares the hook through which Hilt injects dependencies into CappuccinoAddonsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons;

public interface CappuccinoAddonsFragment_GeneratedInjector {
  void injectCappuccinoAddonsFragment(CappuccinoAddonsFragment cappuccinoAddonsFragment);
}
