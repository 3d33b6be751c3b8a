/*
 * Registers EventFilterViewModel for Hilt's view model factory: BindsModule maps the class name to
 * the instance, and KeyModule adds the same name to the key set.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventFilterViewModel_HiltModules {
  private EventFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel")
    public abstract ViewModel binds(EventFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above, or the two registrations no longer line up.
      return "com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel";
    }
  }
}
