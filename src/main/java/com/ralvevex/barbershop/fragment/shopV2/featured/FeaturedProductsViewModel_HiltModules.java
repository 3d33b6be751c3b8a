/*
 * Registers FeaturedProductsViewModel with Dagger multibindings keyed by its fully qualified class
 * name. KeyModule adds the name to a string set. BindsModule maps that identical string to the
 * view model as a ViewModel, so both bindings point at the same class.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeaturedProductsViewModel_HiltModules {
  private FeaturedProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel")
    public abstract ViewModel binds(FeaturedProductsViewModel vm);
  }
}
