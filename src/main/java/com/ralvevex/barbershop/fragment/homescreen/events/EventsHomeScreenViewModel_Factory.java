/*
 * Builds EventsHomeScreenViewModel instances from two providers stored at construction: menu
 * config storage and saved state handle. Each get() resolves both and passes them to newInstance,
 * which calls the constructor, so no instance is reused. create() wraps the providers in a
 * factory. newInstance() is for callers that already hold the dependencies.
 */
package com.ralvevex.barbershop.fragment.homescreen.events;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsHomeScreenViewModel_Factory implements Factory<EventsHomeScreenViewModel> {
  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EventsHomeScreenViewModel_Factory(Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EventsHomeScreenViewModel get() {
    // Argument order follows newInstance: menu config storage first, then the saved state handle.
    return newInstance(menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static EventsHomeScreenViewModel_Factory create(
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventsHomeScreenViewModel_Factory(menuConfigStorageProvider, savedStateHandleProvider);
  }

  public static EventsHomeScreenViewModel newInstance(MenuConfigStorage menuConfigStorage,
      SavedStateHandle savedStateHandle) {
    return new EventsHomeScreenViewModel(menuConfigStorage, savedStateHandle);
  }
}
