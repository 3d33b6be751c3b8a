/*
 * Builds ChangePasswordViewModel instances for Dagger from three providers: the profile
 * repository, the menu config storage and the saved state handle. The constructor only stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance in
 * constructor order.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.fragment.profile.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public ChangePasswordViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every provider is read again on each call, and newInstance always constructs a new object,
    // so each get() returns a fresh view model.
    return newInstance(repositoryProvider.get(), menuConfigStorageProvider.get(), handleProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider, menuConfigStorageProvider, handleProvider);
  }

  /**
   * Builds the view model directly, without providers; the argument order must match the
   * ChangePasswordViewModel constructor.
   */
  public static ChangePasswordViewModel newInstance(ProfileRepository repository,
      MenuConfigStorage menuConfigStorage, SavedStateHandle handle) {
    return new ChangePasswordViewModel(repository, menuConfigStorage, handle);
  }
}
