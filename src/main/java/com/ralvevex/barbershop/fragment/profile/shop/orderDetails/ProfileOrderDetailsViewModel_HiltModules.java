/*
 * Registers ProfileOrderDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds it to a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orderDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileOrderDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this class uninstantiable, since it only groups the two modules.
   */
  private ProfileOrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel")
    public abstract ViewModel binds(ProfileOrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel";
    }
  }
}
