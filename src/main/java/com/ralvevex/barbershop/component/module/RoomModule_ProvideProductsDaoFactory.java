/*
 * Supplies a ProductsDao by resolving the GeekAppsDatabase from its provider and asking
 * RoomModule.INSTANCE for the DAO. Every get repeats the database lookup and the module call, and
 * a null result is rejected.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.db.room.GeekAppsDatabase;
import com.ralvevex.barbershop.db.room.dao.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideProductsDaoFactory implements Factory<ProductsDao> {
  private final Provider<GeekAppsDatabase> dbProvider;

  public RoomModule_ProvideProductsDaoFactory(Provider<GeekAppsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductsDao get() {
    return provideProductsDao(dbProvider.get());
  }

  public static RoomModule_ProvideProductsDaoFactory create(Provider<GeekAppsDatabase> dbProvider) {
    return new RoomModule_ProvideProductsDaoFactory(dbProvider);
  }

  public static ProductsDao provideProductsDao(GeekAppsDatabase db) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideProductsDao(db));
  }
}
