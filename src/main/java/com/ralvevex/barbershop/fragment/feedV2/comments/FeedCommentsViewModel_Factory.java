/*
 * Creates FeedCommentsViewModel instances for injection. Providers for the feed API, the menu
 * config storage and the SavedStateHandle are held from construction. get() resolves the three and
 * forwards them to newInstance, which runs the view model constructor.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCommentsViewModel_Factory implements Factory<FeedCommentsViewModel> {
  private final Provider<FeedApiV2> apiProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FeedCommentsViewModel_Factory(Provider<FeedApiV2> apiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiProvider = apiProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Reads all three providers again on each call and builds a new view model. The factory itself
   * holds no view model state.
   */
  @Override
  public FeedCommentsViewModel get() {
    return newInstance(apiProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public static FeedCommentsViewModel_Factory create(Provider<FeedApiV2> apiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedCommentsViewModel_Factory(apiProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  public static FeedCommentsViewModel newInstance(FeedApiV2 api,
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle) {
    return new FeedCommentsViewModel(api, menuConfigStorage, savedStateHandle);
  }
}
