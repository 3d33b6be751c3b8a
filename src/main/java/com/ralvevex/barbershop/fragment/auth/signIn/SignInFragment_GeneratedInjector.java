/*
 * Declares the method through which a SignInFragment receives its injected members.
 */
package com.ralvevex.barbershop.fragment.auth.signIn;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
