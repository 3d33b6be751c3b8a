/*
 * Registers BookingHomeScreenViewModel with Dagger through two modules. BindsModule adds the view
 * model to a ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to a string set.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingHomeScreenViewModel_HiltModules {
  private BookingHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel")
    public abstract ViewModel binds(BookingHomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above, or the set entry and the
      // map key stop matching.
      return "com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel";
    }
  }
}
