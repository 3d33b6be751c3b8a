/*
 * Registers BookingServicesViewModel with Hilt through two Dagger modules whose holders cannot be
 * instantiated. One module binds the ViewModel into a ViewModel map; the other adds its key to a
 * string set.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingServicesViewModel_HiltModules {
  private BookingServicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel")
    public abstract ViewModel binds(BookingServicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel";
    }
  }
}
