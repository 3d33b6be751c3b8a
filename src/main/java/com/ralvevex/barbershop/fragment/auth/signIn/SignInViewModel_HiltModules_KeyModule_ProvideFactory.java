/*
 * Singleton factory that supplies the sign-in ViewModel's key string from
 * SignInViewModel_HiltModules.KeyModule. The holder class defers creating the single instance
 * until create() first runs. provide() rejects a null key with a NullPointerException.
 */
package com.ralvevex.barbershop.fragment.auth.signIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
