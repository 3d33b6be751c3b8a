/*
 * Builds ProfileFeedViewModel instances for Dagger from three providers: the profile API, the
 * saved state handle and the menu config storage. The constructor only stores the providers. Each
 * get() reads one value from every provider and passes them to newInstance in constructor order.
 */
package com.ralvevex.barbershop.fragment.profile.feed;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeedViewModel_Factory implements Factory<ProfileFeedViewModel> {
  private final Provider<ProfileApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public ProfileFeedViewModel_Factory(Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public ProfileFeedViewModel get() {
    // The providers are consulted on every call, and newInstance always uses new, so repeated
    // get() calls give separate view models.
    return newInstance(apiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static ProfileFeedViewModel_Factory create(Provider<ProfileApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new ProfileFeedViewModel_Factory(apiProvider, savedStateHandleProvider, menuConfigStorageProvider);
  }

  /**
   * Builds the view model directly, without providers; the argument order must follow the
   * ProfileFeedViewModel constructor.
   */
  public static ProfileFeedViewModel newInstance(ProfileApiV2 api, SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage) {
    return new ProfileFeedViewModel(api, savedStateHandle, menuConfigStorage);
  }
}
