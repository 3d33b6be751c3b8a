/*
 * Registers EventTicketViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventTicketViewModel_HiltModules {
  private EventTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel")
    public abstract ViewModel binds(EventTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key in BindsModule, so a change to one needs the same
     * change in the other.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel";
    }
  }
}
