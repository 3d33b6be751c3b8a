/*
 * Declares the one method through which a ProfileFragment instance receives its injected
 * dependencies.
 */
package com.ralvevex.barbershop.fragment.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
