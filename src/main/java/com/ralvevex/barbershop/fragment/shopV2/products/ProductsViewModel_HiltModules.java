/*
 * Registers ProductsViewModel with Hilt's view-model multibindings. BindsModule adds it to a
 * String-keyed ViewModel map, and KeyModule adds its class name to a String set.
 */
package com.ralvevex.barbershop.fragment.shopV2.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel";
    }
  }
}
