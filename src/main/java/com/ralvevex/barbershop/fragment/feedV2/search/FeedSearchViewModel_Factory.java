/*
 * Builds FeedSearchViewModel instances for Dagger from three providers held in final fields. Each
 * get() call resolves the saved state handle, the recent-search DAO and the menu config storage
 * once. It hands them to newInstance, which calls the view model constructor. create() only wraps
 * the given providers in a new factory.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSearchViewModel_Factory implements Factory<FeedSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RecentFeedSearchDao> recentSearchDaoProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public FeedSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecentFeedSearchDao> recentSearchDaoProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public FeedSearchViewModel get() {
    // Here the saved state handle comes first, unlike the saved-feeds factory. Arguments follow
    // the newInstance order. The three types differ, so swapping providers would not compile. Each
    // call still produces a separate view model.
    return newInstance(savedStateHandleProvider.get(), recentSearchDaoProvider.get(), menuConfigStorageProvider.get());
  }

  public static FeedSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecentFeedSearchDao> recentSearchDaoProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new FeedSearchViewModel_Factory(savedStateHandleProvider, recentSearchDaoProvider, menuConfigStorageProvider);
  }

  public static FeedSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      RecentFeedSearchDao recentSearchDao, MenuConfigStorage menuConfigStorage) {
    return new FeedSearchViewModel(savedStateHandle, recentSearchDao, menuConfigStorage);
  }
}
