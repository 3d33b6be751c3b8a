/*
 * Builds SubCollectionsViewModel instances for Dagger. It keeps five providers, one for each
 * constructor argument. Each get() call takes a value from every provider and passes them to
 * newInstance in the constructor's argument order. create only wraps the providers into a factory,
 * while newInstance builds a view model directly from values the caller already holds.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCollectionsViewModel_Factory implements Factory<SubCollectionsViewModel> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public SubCollectionsViewModel_Factory(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  /**
   * Nothing is cached between calls: every call reads all five providers again and builds a new
   * SubCollectionsViewModel, so the bindings behind the providers are resolved here rather than
   * when the factory is created.
   */
  @Override
  public SubCollectionsViewModel get() {
    return newInstance(apiProvider.get(), appConfigStorageProvider.get(), savedStateHandleProvider.get(), cartRepositoryProvider.get(), menuConfigStorageProvider.get());
  }

  public static SubCollectionsViewModel_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    // Works the same as the constructor; the providers are only stored, not read, so no dependency
    // is resolved until get() runs.
    return new SubCollectionsViewModel_Factory(apiProvider, appConfigStorageProvider, savedStateHandleProvider, cartRepositoryProvider, menuConfigStorageProvider);
  }

  /**
   * Passes the five values straight to the constructor in the same order, so callers that already
   * have the dependencies can skip the providers entirely.
   */
  public static SubCollectionsViewModel newInstance(ShopApiV2 api, AppConfigStorage appConfigStorage,
      SavedStateHandle savedStateHandle, CartRepository cartRepository,
      MenuConfigStorage menuConfigStorage) {
    return new SubCollectionsViewModel(api, appConfigStorage, savedStateHandle, cartRepository, menuConfigStorage);
  }
}
