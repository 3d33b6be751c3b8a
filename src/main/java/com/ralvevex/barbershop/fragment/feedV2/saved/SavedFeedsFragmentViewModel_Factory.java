/*
 * Builds SavedFeedsFragmentViewModel instances for Dagger from three providers stored when the
 * factory is constructed. Each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create() is the static way to wrap
 * providers in a factory. newInstance() lets a caller build the view model directly from
 * dependencies it already holds.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedFeedsFragmentViewModel_Factory implements Factory<SavedFeedsFragmentViewModel> {
  private final Provider<FeedApiV2> feedApiProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedFeedsFragmentViewModel_Factory(Provider<FeedApiV2> feedApiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.feedApiProvider = feedApiProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SavedFeedsFragmentViewModel get() {
    // Nothing is cached, so every get() returns a new view model. The provider order must match
    // the newInstance parameters: feed API, then menu config storage, then saved state handle.
    return newInstance(feedApiProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static SavedFeedsFragmentViewModel_Factory create(Provider<FeedApiV2> feedApiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedFeedsFragmentViewModel_Factory(feedApiProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  public static SavedFeedsFragmentViewModel newInstance(FeedApiV2 feedApi,
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle) {
    return new SavedFeedsFragmentViewModel(feedApi, menuConfigStorage, savedStateHandle);
  }
}
