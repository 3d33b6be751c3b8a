/*
 * Creates AddonsViewModel for Dagger from app configuration storage, menu configuration storage
 * and a SavedStateHandle, each reached through its own Provider.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonsViewModel_Factory implements Factory<AddonsViewModel> {
  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  /**
   * A SavedStateHandle holds one view model's saved state in AndroidX, so the handle this provider
   * returns decides which saved state the new AddonsViewModel reads and writes.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddonsViewModel_Factory(Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddonsViewModel get() {
    // The three providers are asked in constructor order (app config, menu config, saved state),
    // and a new view model is built on every call.
    return newInstance(appConfigStorageProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static AddonsViewModel_Factory create(Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddonsViewModel_Factory(appConfigStorageProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all three objects build the view model without providers.
   */
  public static AddonsViewModel newInstance(AppConfigStorage appConfigStorage,
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle) {
    return new AddonsViewModel(appConfigStorage, menuConfigStorage, savedStateHandle);
  }
}
