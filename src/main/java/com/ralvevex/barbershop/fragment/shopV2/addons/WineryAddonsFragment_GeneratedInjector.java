/*
 * Declares the hook through which Hilt injects dependencies into WineryAddonsFragment.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons;

public interface WineryAddonsFragment_GeneratedInjector {
  void injectWineryAddonsFragment(WineryAddonsFragment wineryAddonsFragment);
}
