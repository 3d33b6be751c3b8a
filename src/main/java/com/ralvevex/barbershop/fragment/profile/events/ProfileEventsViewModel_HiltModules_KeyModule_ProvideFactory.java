/*
 * Supplies the ProfileEvents view model key string to Dagger. It delegates to KeyModule.provide
 * and fails if the result is null. The factory holds no state, so create() returns one shared
 * instance kept in a holder class that is loaded only on first use.
 */
package com.ralvevex.barbershop.fragment.profile.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing null
    // on as the key.
    return Preconditions.checkNotNullFromProvides(ProfileEventsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
