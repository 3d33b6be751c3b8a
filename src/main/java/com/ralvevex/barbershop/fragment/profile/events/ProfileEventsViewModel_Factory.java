/*
 * Builds ProfileEventsViewModel instances for Dagger from four providers: the profile API, the
 * saved state handle, the menu config storage and the app config storage. The constructor only
 * keeps the providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor with the arguments in that same order.
 */
package com.ralvevex.barbershop.fragment.profile.events;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEventsViewModel_Factory implements Factory<ProfileEventsViewModel> {
  private final Provider<ProfileApiV2> apiProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public ProfileEventsViewModel_Factory(Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.handleProvider = handleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public ProfileEventsViewModel get() {
    // The providers are read on every call, in field order, so each get() returns a new view model
    // built from whatever each provider yields at that moment.
    return newInstance(apiProvider.get(), handleProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get());
  }

  public static ProfileEventsViewModel_Factory create(Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new ProfileEventsViewModel_Factory(apiProvider, handleProvider, menuConfigStorageProvider, appConfigStorageProvider);
  }

  /**
   * Builds the view model directly, without providers; the parameter order mirrors the
   * ProfileEventsViewModel constructor and differs from the alphabetical order of the types.
   */
  public static ProfileEventsViewModel newInstance(ProfileApiV2 api, SavedStateHandle handle,
      MenuConfigStorage menuConfigStorage, AppConfigStorage appConfigStorage) {
    return new ProfileEventsViewModel(api, handle, menuConfigStorage, appConfigStorage);
  }
}
