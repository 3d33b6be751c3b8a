/*
 * Builds ImagePreviewViewModel instances for Dagger from two providers. The constructor only
 * stores the providers. Each get call pulls a SavedStateHandle and a MenuConfigStorage from them
 * and passes both to newInstance, which calls the view model constructor. create is a static
 * shortcut for the constructor.
 */
package com.ralvevex.barbershop.fragment.shopV2.details;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public ImagePreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    // Providers are read on every call rather than at construction, so each get builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static ImagePreviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new ImagePreviewViewModel_Factory(savedStateHandleProvider, menuConfigStorageProvider);
  }

  public static ImagePreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage) {
    return new ImagePreviewViewModel(savedStateHandle, menuConfigStorage);
  }
}
