/*
 * Registers SubCollectionsViewModel with Hilt's view-model multibindings. BindsModule puts the
 * view model into a map of ViewModel, keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubCollectionsViewModel_HiltModules {
  private SubCollectionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel")
    public abstract ViewModel binds(SubCollectionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, so that the set entry and the map key name the
      // same view model.
      return "com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel";
    }
  }
}
