/*
 * Singleton factory for the sign-up ViewModel's key: get() delegates to the static provide(),
 * which returns KeyModule.provide()'s class-name string and throws NullPointerException if it is
 * null. The holder class creates the instance on the first create().
 */
package com.ralvevex.barbershop.fragment.auth.signUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
