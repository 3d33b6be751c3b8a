/*
 * Assembles EventCheckOutViewModel from six dependencies: the events API, a SavedStateHandle, the
 * app and menu config storages, an account manager and a currencies manager. Each arrives as a
 * provider stored by the constructor or by create. get resolves all six in a fixed order and
 * forwards them to newInstance, which calls the view model constructor with the same order. The
 * factory holds only these providers, so one instance can be asked for many view models.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCheckOutViewModel_Factory implements Factory<EventCheckOutViewModel> {
  private final Provider<EventsApiV2> eventsApiProvider;

  /**
   * SavedStateHandle is the androidx per-ViewModel state store, so the handle this provider yields
   * decides whose saved state the new checkout view model is given.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventCheckOutViewModel_Factory(Provider<EventsApiV2> eventsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public EventCheckOutViewModel get() {
    // Each provider is resolved once per call in argument order; if any get throws, the later
    // providers are not asked, no view model is created and the exception propagates.
    return newInstance(eventsApiProvider.get(), savedStateHandleProvider.get(), appConfigStorageProvider.get(), accountManagerProvider.get(), currenciesManagerProvider.get(), configStorageProvider.get());
  }

  public static EventCheckOutViewModel_Factory create(Provider<EventsApiV2> eventsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventCheckOutViewModel_Factory(eventsApiProvider, savedStateHandleProvider, appConfigStorageProvider, accountManagerProvider, currenciesManagerProvider, configStorageProvider);
  }

  /**
   * Static, so callers holding all six resolved objects can build the view model without
   * providers; the argument order must match the constructor's.
   */
  public static EventCheckOutViewModel newInstance(EventsApiV2 eventsApi,
      SavedStateHandle savedStateHandle, AppConfigStorage appConfigStorage,
      AccountManager accountManager, CurrenciesManager currenciesManager,
      MenuConfigStorage configStorage) {
    return new EventCheckOutViewModel(eventsApi, savedStateHandle, appConfigStorage, accountManager, currenciesManager, configStorage);
  }
}
