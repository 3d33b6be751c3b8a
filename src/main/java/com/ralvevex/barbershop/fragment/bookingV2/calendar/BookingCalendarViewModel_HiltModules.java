/*
 * Registers BookingCalendarViewModel with Hilt through two Dagger modules whose holders cannot be
 * instantiated. One module binds the ViewModel into a ViewModel map; the other adds its key to a
 * string set.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingCalendarViewModel_HiltModules {
  private BookingCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel")
    public abstract ViewModel binds(BookingCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel";
    }
  }
}
