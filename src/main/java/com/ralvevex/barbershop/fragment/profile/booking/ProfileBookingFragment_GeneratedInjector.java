/*
 * Declares the one method through which a ProfileBookingFragment instance receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.profile.booking;

public interface ProfileBookingFragment_GeneratedInjector {
  void injectProfileBookingFragment(ProfileBookingFragment profileBookingFragment);
}
