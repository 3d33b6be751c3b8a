/*
 * Registers FeedsHomeScreenViewModel in two Dagger multibindings. BindsModule puts it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings. The two literals are equal, so the set entry names the same key the map uses.
 */
package com.ralvevex.barbershop.fragment.homescreen.feeds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedsHomeScreenViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only groups the
   * two modules.
   */
  private FeedsHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel")
    public abstract ViewModel binds(FeedsHomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel";
    }
  }
}
