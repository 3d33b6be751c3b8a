/*
 * Enters FeaturedViewModel into the graph's view model registry. The BindsModule map entry and the
 * KeyModule set entry both use its fully qualified class name.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeaturedViewModel_HiltModules {
  private FeaturedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match KeyModule's string exactly, so moving or renaming the class needs both changed
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel")
    public abstract ViewModel binds(FeaturedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel";
    }
  }
}
