/*
 * Provides KeyModule's class-name string through a Dagger factory and rejects a null result from
 * provide.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, built by the holder class the first time it is accessed.
    // Sharing works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileWishListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
