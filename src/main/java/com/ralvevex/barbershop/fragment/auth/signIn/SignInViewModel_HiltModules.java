/*
 * Registers SignInViewModel for view model lookup. BindsModule puts it into a map of ViewModel
 * keyed by its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.auth.signIn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  /**
   * Holder only; the private constructor keeps it from being instantiated.
   */
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel";
    }
  }
}
