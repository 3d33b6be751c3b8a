/*
 * Registers CheckOutViewModel with Hilt: BindsModule adds it to the ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckOutViewModel_HiltModules  {
  private CheckOutViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the same string KeyModule returns, since both name this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel")
    public abstract ViewModel binds(CheckOutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel";
    }
  }
}
