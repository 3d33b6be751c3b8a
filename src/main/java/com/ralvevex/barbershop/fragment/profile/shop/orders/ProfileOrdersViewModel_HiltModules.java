/*
 * Registers ProfileOrdersViewModel for Hilt. BindsModule puts it into a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of strings, so the
 * two entries line up.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileOrdersViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private ProfileOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel")
    public abstract ViewModel binds(ProfileOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel";
    }
  }
}
