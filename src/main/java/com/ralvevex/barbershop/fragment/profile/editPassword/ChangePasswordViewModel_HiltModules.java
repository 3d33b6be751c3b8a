/*
 * Registers ChangePasswordViewModel in two parts. BindsModule adds the view model to a ViewModel
 * map keyed by its fully qualified class name. KeyModule adds that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the set entry and the map entry
      // will no longer match.
      return "com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel";
    }
  }
}
