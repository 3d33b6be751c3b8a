/*
 * Registers SavedFeedsFragmentViewModel with Hilt. BindsModule puts it into the ViewModel map
 * under its class name, and KeyModule adds the same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedFeedsFragmentViewModel_HiltModules {
  private SavedFeedsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel")
    public abstract ViewModel binds(SavedFeedsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, because the set entry and the map entry are
      // matched by this name.
      return "com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel";
    }
  }
}
