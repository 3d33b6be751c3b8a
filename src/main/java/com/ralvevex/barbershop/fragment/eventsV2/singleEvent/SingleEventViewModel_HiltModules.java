/*
 * Registers SingleEventViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleEventViewModel_HiltModules {
  private SingleEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel")
    public abstract ViewModel binds(SingleEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key in BindsModule, so changing one of them means
     * changing the other the same way.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel";
    }
  }
}
