/*
 * Builds ProfileViewModel instances for Dagger from three providers: a profile repository, the
 * menu config storage and a SavedStateHandle. The constructor, or the static create, only stores
 * the providers. Nothing is resolved until get, which asks each provider for a value and forwards
 * all three to newInstance, which calls the view model constructor.
 */
package com.ralvevex.barbershop.fragment.profile;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.fragment.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Values are fetched in constructor order: repository, menu storage, then saved state handle.
    // Every get builds a new view model, while sharing of the arguments depends on the providers'
    // scoping.
    return newInstance(repositoryProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all three values build the view model without going through
   * providers.
   */
  public static ProfileViewModel newInstance(ProfileRepository repository,
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle) {
    return new ProfileViewModel(repository, menuConfigStorage, savedStateHandle);
  }
}
