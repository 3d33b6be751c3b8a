/*
 * Registers EventsListViewModel with Hilt: BindsModule enters it in the view model map keyed by
 * its class name, and KeyModule contributes that name to the set of keys.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventsListViewModel_HiltModules {
  private EventsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel")
    public abstract ViewModel binds(EventsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly, since the two are paired by this name.
      return "com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel";
    }
  }
}
