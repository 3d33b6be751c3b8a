/*
 * Registers AddonsViewModel with Hilt's view model support: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddonsViewModel_HiltModules {
  private AddonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel")
    public abstract ViewModel binds(AddonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above; renaming or moving AddonsViewModel
      // needs both strings updated together.
      return "com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel";
    }
  }
}
