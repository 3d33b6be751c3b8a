/*
 * Registers ProductDetailsViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule contributes that name to a string set. BindsModule maps the identical string to
 * the view model, typed as ViewModel, so the key in the set and the map entry refer to the same
 * class.
 */
package com.ralvevex.barbershop.fragment.shopV2.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel")
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }
}
