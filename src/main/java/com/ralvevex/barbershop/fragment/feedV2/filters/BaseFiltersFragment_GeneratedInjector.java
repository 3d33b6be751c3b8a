/*
 * Hilt_BaseFiltersFragment casts its component to this to fill BaseFiltersFragment's fields.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

public interface BaseFiltersFragment_GeneratedInjector {
  void injectBaseFiltersFragment(BaseFiltersFragment baseFiltersFragment);
}
