/*
 * Declares the method Hilt calls to inject dependencies into a ProfileEventsFragment.
 */
package com.ralvevex.barbershop.fragment.profile.events;

public interface ProfileEventsFragment_GeneratedInjector {
  void injectProfileEventsFragment(ProfileEventsFragment profileEventsFragment);
}
