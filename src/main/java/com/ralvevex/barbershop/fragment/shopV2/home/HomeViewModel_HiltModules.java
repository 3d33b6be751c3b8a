/*
 * Registers HomeViewModel with Hilt's view-model multibindings. BindsModule puts it into a
 * String-keyed ViewModel map, and KeyModule adds its class name to a String set.
 */
package com.ralvevex.barbershop.fragment.shopV2.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel";
    }
  }
}
