/*
 * Component contract that injects dependencies into a BaseBookingServicesFragment.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

public interface BaseBookingServicesFragment_GeneratedInjector {
  void injectBaseBookingServicesFragment(BaseBookingServicesFragment baseBookingServicesFragment);
}
