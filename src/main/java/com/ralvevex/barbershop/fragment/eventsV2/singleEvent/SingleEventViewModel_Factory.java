/*
 * Produces SingleEventViewModel objects from four providers: the events API, the SavedStateHandle,
 * the app config storage and the menu config storage. create() and the constructor only store the
 * providers. get() resolves each one and passes the results in that fixed order to newInstance,
 * which invokes the view model constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleEventViewModel_Factory implements Factory<SingleEventViewModel> {
  private final Provider<EventsApiV2> eventsApiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public SingleEventViewModel_Factory(Provider<EventsApiV2> eventsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.configStorageProvider = configStorageProvider;
  }

  /**
   * Queries the providers left to right on every call, so any provider work happens in that order
   * and a fresh view model is returned each time.
   */
  @Override
  public SingleEventViewModel get() {
    return newInstance(eventsApiProvider.get(), savedStateHandleProvider.get(), appConfigStorageProvider.get(), configStorageProvider.get());
  }

  public static SingleEventViewModel_Factory create(Provider<EventsApiV2> eventsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new SingleEventViewModel_Factory(eventsApiProvider, savedStateHandleProvider, appConfigStorageProvider, configStorageProvider);
  }

  /**
   * Parameter order, with the handle second and both storages last, must match the view model
   * constructor, because the arguments are forwarded positionally.
   */
  public static SingleEventViewModel newInstance(EventsApiV2 eventsApi,
      SavedStateHandle savedStateHandle, AppConfigStorage appConfigStorage,
      MenuConfigStorage configStorage) {
    return new SingleEventViewModel(eventsApi, savedStateHandle, appConfigStorage, configStorage);
  }
}
