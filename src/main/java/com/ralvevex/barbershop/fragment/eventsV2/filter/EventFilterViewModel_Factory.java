/*
 * Builds EventFilterViewModel instances for injection. The two stored providers supply a
 * MenuConfigStorage and a SavedStateHandle on each get() call, and newInstance passes them to the
 * view model constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventFilterViewModel_Factory implements Factory<EventFilterViewModel> {
  private final Provider<MenuConfigStorage> configStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EventFilterViewModel_Factory(Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configStorageProvider = configStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves both providers on every call, storage first, so each call returns a new view model
   * built from whatever they currently yield.
   */
  @Override
  public EventFilterViewModel get() {
    return newInstance(configStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static EventFilterViewModel_Factory create(
      Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventFilterViewModel_Factory(configStorageProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any provider.
   */
  public static EventFilterViewModel newInstance(MenuConfigStorage configStorage,
      SavedStateHandle savedStateHandle) {
    return new EventFilterViewModel(configStorage, savedStateHandle);
  }
}
