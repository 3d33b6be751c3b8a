/*
 * Registers MetroSubCollectionsListViewModel with Hilt: BindsModule adds it to the map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MetroSubCollectionsListViewModel_HiltModules  {
  private MetroSubCollectionsListViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key and the KeyModule string are identical, since both identify this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel")
    public abstract ViewModel binds(MetroSubCollectionsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel";
    }
  }
}
