/*
 * Registers ProfileWishListViewModel for Hilt through two Dagger modules. BindsModule binds it
 * into a map of ViewModel under its fully qualified class name, and KeyModule contributes that
 * identical name to a string set.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileWishListViewModel_HiltModules {
  /**
   * Private so the grouping class is never instantiated.
   */
  private ProfileWishListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel")
    public abstract ViewModel binds(ProfileWishListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel";
    }
  }
}
