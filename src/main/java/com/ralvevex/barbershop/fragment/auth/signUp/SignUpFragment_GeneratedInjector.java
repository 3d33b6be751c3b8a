/*
 * Declares the method through which a SignUpFragment receives its injected members.
 */
package com.ralvevex.barbershop.fragment.auth.signUp;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
