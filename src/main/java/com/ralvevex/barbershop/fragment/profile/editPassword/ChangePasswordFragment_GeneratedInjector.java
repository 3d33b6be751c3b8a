/*
 * Declares the method Hilt calls to inject dependencies into a ChangePasswordFragment.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
