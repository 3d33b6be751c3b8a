/*
 * Declares the hook through which Hilt injects ProfileOrderDetailsFragment's fields.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails;

public interface ProfileOrderDetailsFragment_GeneratedInjector {
  void injectProfileOrderDetailsFragment(ProfileOrderDetailsFragment profileOrderDetailsFragment);
}
