/*
 * Registers ShopSearchResultViewModel with the graph. BindsModule maps its fully qualified class
 * name to the instance, and KeyModule adds that same name to the string set of registered keys.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopSearchResultViewModel_HiltModules {
  private ShopSearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Kept identical to KeyModule's string, so the view model's package and name can change only
     * if both places change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel")
    public abstract ViewModel binds(ShopSearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel";
    }
  }
}
