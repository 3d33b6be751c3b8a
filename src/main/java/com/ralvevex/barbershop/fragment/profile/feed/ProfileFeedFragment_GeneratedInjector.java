/*
 * Declares the method Hilt calls to inject dependencies into a ProfileFeedFragment.
 */
package com.ralvevex.barbershop.fragment.profile.feed;

public interface ProfileFeedFragment_GeneratedInjector {
  void injectProfileFeedFragment(ProfileFeedFragment profileFeedFragment);
}
