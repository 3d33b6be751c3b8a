/*
 * Declares one injection method that takes a BookingHomeScreenFragment.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking;

public interface BookingHomeScreenFragment_GeneratedInjector {
  void injectBookingHomeScreenFragment(BookingHomeScreenFragment bookingHomeScreenFragment);
}
