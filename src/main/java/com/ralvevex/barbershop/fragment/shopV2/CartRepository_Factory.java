/*
 * Assembles CartRepository for Dagger from three dependencies: the ShopApiV2 network interface,
 * the Room ProductsDao and a preferences DataStore. Each comes from its own Provider and is
 * resolved only when get is called.
 */
package com.ralvevex.barbershop.fragment.shopV2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.db.room.dao.ProductsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<ShopApiV2> apiProvider;

  private final Provider<ProductsDao> daoProvider;

  /**
   * Typed as DataStore<Preferences>, the key-value store from the AndroidX preferences DataStore
   * library.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public CartRepository_Factory(Provider<ShopApiV2> apiProvider,
      Provider<ProductsDao> daoProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CartRepository get() {
    // Providers are asked in the order api, dao, dataStore, matching the CartRepository
    // constructor's parameter order, and each call constructs a new CartRepository.
    return newInstance(apiProvider.get(), daoProvider.get(), dataStoreProvider.get());
  }

  public static CartRepository_Factory create(Provider<ShopApiV2> apiProvider,
      Provider<ProductsDao> daoProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CartRepository_Factory(apiProvider, daoProvider, dataStoreProvider);
  }

  /**
   * Static helper for building the repository from dependencies already obtained, without going
   * through providers.
   */
  public static CartRepository newInstance(ShopApiV2 api, ProductsDao dao,
      DataStore<Preferences> dataStore) {
    return new CartRepository(api, dao, dataStore);
  }
}
