/*
 * Registers CartViewModel with Hilt: BindsModule puts it into a map of ViewModel bindings, and
 * KeyModule adds the same fully qualified name to a set of keys.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules  {
  private CartViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key equals the string KeyModule returns, so both entries name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel";
    }
  }
}
