/*
 * Builds ShopFilterManager objects from a SharedPreferences provider. get reads the preferences on
 * each call and passes them to newInstance, so every get call constructs a new manager.
 */
package com.ralvevex.barbershop.component;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFilterManager_Factory implements Factory<ShopFilterManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public ShopFilterManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShopFilterManager get() {
    return newInstance(prefsProvider.get());
  }

  public static ShopFilterManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new ShopFilterManager_Factory(prefsProvider);
  }

  /**
   * Can be called directly when the preferences object is already in hand.
   */
  public static ShopFilterManager newInstance(SharedPreferences prefs) {
    return new ShopFilterManager(prefs);
  }
}
