/*
 * Creates EventTicketViewModel instances. The factory keeps providers for the events API, the menu
 * config storage and the SavedStateHandle. Each get() resolves all three and passes them, in that
 * order, through newInstance to the view model constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketViewModel_Factory implements Factory<EventTicketViewModel> {
  private final Provider<EventsApiV2> eventsApiV2Provider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EventTicketViewModel_Factory(Provider<EventsApiV2> eventsApiV2Provider,
      Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.eventsApiV2Provider = eventsApiV2Provider;
    this.configStorageProvider = configStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Keeps no value between calls: every get() produces a new view model from what the providers
   * return at that moment.
   */
  @Override
  public EventTicketViewModel get() {
    return newInstance(eventsApiV2Provider.get(), configStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static EventTicketViewModel_Factory create(Provider<EventsApiV2> eventsApiV2Provider,
      Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventTicketViewModel_Factory(eventsApiV2Provider, configStorageProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. It is the only place
   * here that calls the constructor.
   */
  public static EventTicketViewModel newInstance(EventsApiV2 eventsApiV2,
      MenuConfigStorage configStorage, SavedStateHandle savedStateHandle) {
    return new EventTicketViewModel(eventsApiV2, configStorage, savedStateHandle);
  }
}
