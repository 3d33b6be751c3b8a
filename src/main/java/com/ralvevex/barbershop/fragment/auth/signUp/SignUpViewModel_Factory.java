/*
 * Builds SignUpViewModel instances for dependency injection. Each get() pulls a SavedStateHandle
 * and a MenuConfigStorage from the providers and passes them to the view model constructor. create
 * wraps the two providers, and newInstance builds directly from values already in hand.
 */
package com.ralvevex.barbershop.fragment.auth.signUp;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * The providers are stored rather than their values, so every get() asks them again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public SignUpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new SignUpViewModel_Factory(savedStateHandleProvider, menuConfigStorageProvider);
  }

  public static SignUpViewModel newInstance(SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage) {
    return new SignUpViewModel(savedStateHandle, menuConfigStorage);
  }
}
