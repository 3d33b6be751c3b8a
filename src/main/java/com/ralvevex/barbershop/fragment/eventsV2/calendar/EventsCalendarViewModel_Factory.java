/*
 * Builds EventsCalendarViewModel from an EventsApiV2 and a MenuConfigStorage. Both providers are
 * kept as final fields and resolved together in get, which passes the api first and the storage
 * second to newInstance and so to the constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsCalendarViewModel_Factory implements Factory<EventsCalendarViewModel> {
  private final Provider<EventsApiV2> eventsApiProvider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventsCalendarViewModel_Factory(Provider<EventsApiV2> eventsApiProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public EventsCalendarViewModel get() {
    return newInstance(eventsApiProvider.get(), configStorageProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no checks, so null providers are stored as given
   * and only fail when get dereferences them.
   */
  public static EventsCalendarViewModel_Factory create(Provider<EventsApiV2> eventsApiProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventsCalendarViewModel_Factory(eventsApiProvider, configStorageProvider);
  }

  public static EventsCalendarViewModel newInstance(EventsApiV2 eventsApi,
      MenuConfigStorage configStorage) {
    return new EventsCalendarViewModel(eventsApi, configStorage);
  }
}
