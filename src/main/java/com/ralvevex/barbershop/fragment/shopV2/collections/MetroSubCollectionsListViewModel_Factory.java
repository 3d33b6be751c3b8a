/*
 * Builds MetroSubCollectionsListViewModel objects for Dagger from two providers, menu config
 * storage and a saved state handle; get resolves both and passes them to the constructor via
 * newInstance.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetroSubCollectionsListViewModel_Factory implements Factory<MetroSubCollectionsListViewModel> {
  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MetroSubCollectionsListViewModel_Factory(Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MetroSubCollectionsListViewModel get() {
    // Both providers are called on every get, menu config first, so each view model gets fresh
    // lookups.
    return newInstance(menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static MetroSubCollectionsListViewModel_Factory create(
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MetroSubCollectionsListViewModel_Factory(menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model directly from resolved values, bypassing the providers.
   */
  public static MetroSubCollectionsListViewModel newInstance(
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle) {
    return new MetroSubCollectionsListViewModel(menuConfigStorage, savedStateHandle);
  }
}
