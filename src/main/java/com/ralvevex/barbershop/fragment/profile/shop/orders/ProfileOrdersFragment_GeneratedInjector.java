/*
 * Declares the method Hilt uses to inject ProfileOrdersFragment's fields.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders;

public interface ProfileOrdersFragment_GeneratedInjector {
  void injectProfileOrdersFragment(ProfileOrdersFragment profileOrdersFragment);
}
