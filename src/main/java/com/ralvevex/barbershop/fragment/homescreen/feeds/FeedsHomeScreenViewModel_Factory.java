/*
 * Builds FeedsHomeScreenViewModel instances for Dagger. The constructor, or the static create,
 * stores one Provider per view model constructor argument. Each get call asks both providers for a
 * value and passes them to newInstance, which calls the view model constructor directly.
 */
package com.ralvevex.barbershop.fragment.homescreen.feeds;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedsHomeScreenViewModel_Factory implements Factory<FeedsHomeScreenViewModel> {
  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FeedsHomeScreenViewModel_Factory(
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedsHomeScreenViewModel get() {
    // Each call yields a new view model, while whether its two arguments are shared between calls
    // is up to the scoping of the supplied providers.
    return newInstance(menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static FeedsHomeScreenViewModel_Factory create(
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedsHomeScreenViewModel_Factory(menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both arguments build the view model without going through
   * providers.
   */
  public static FeedsHomeScreenViewModel newInstance(MenuConfigStorage menuConfigStorage,
      SavedStateHandle savedStateHandle) {
    return new FeedsHomeScreenViewModel(menuConfigStorage, savedStateHandle);
  }
}
