/*
 * Supplies EventsListViewModel objects to the injector. Providers for the events API, the app
 * config storage and the menu config storage are stored at construction. Each get() draws one
 * value from each provider and forwards them through newInstance to the view model constructor, in
 * that order.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsListViewModel_Factory implements Factory<EventsListViewModel> {
  private final Provider<EventsApiV2> eventsApiProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventsListViewModel_Factory(Provider<EventsApiV2> eventsApiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.configStorageProvider = configStorageProvider;
  }

  /**
   * Asks every provider again on each call, so one factory can yield many view models. No resolved
   * value is cached in the factory.
   */
  @Override
  public EventsListViewModel get() {
    return newInstance(eventsApiProvider.get(), appConfigStorageProvider.get(), configStorageProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static EventsListViewModel_Factory create(Provider<EventsApiV2> eventsApiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventsListViewModel_Factory(eventsApiProvider, appConfigStorageProvider, configStorageProvider);
  }

  public static EventsListViewModel newInstance(EventsApiV2 eventsApi,
      AppConfigStorage appConfigStorage, MenuConfigStorage configStorage) {
    return new EventsListViewModel(eventsApi, appConfigStorage, configStorage);
  }
}
