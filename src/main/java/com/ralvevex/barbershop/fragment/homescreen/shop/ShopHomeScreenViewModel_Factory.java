/*
 * Builds ShopHomeScreenViewModel instances for Dagger. The constructor, or the static create,
 * stores one Provider per view model constructor argument. Each get call asks both providers for a
 * value and passes them to newInstance, which calls the view model constructor directly.
 */
package com.ralvevex.barbershop.fragment.homescreen.shop;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopHomeScreenViewModel_Factory implements Factory<ShopHomeScreenViewModel> {
  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopHomeScreenViewModel_Factory(
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopHomeScreenViewModel get() {
    // Each call yields a new view model, while whether the menu storage and handle are shared
    // between calls is up to the supplied providers.
    return newInstance(menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static ShopHomeScreenViewModel_Factory create(
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopHomeScreenViewModel_Factory(menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both arguments build the view model without going through
   * providers.
   */
  public static ShopHomeScreenViewModel newInstance(MenuConfigStorage menuConfigStorage,
      SavedStateHandle savedStateHandle) {
    return new ShopHomeScreenViewModel(menuConfigStorage, savedStateHandle);
  }
}
