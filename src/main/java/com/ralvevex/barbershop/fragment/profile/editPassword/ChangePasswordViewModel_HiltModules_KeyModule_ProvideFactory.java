/*
 * Exposes ChangePasswordViewModel_HiltModules.KeyModule's String key as a Dagger Factory. get()
 * delegates to static provide(), which throws if the key is null. create() always hands back the
 * same instance.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE on first access to this class, so no extra locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
