/*
 * Declares the hook through which Hilt injects dependencies into MetroAddonsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons;

public interface MetroAddonsFragment_GeneratedInjector {
  void injectMetroAddonsFragment(MetroAddonsFragment metroAddonsFragment);
}
