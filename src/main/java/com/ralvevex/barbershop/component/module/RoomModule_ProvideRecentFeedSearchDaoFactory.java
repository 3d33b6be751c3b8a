/*
 * Provides a RecentFeedSearchDao by handing the GeekAppsDatabase from its provider to
 * RoomModule.INSTANCE. The database type is the one the room database factory in this package
 * produces. get resolves it each time before delegating to the static null-checked method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.db.room.GeekAppsDatabase;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRecentFeedSearchDaoFactory implements Factory<RecentFeedSearchDao> {
  private final Provider<GeekAppsDatabase> dbProvider;

  public RoomModule_ProvideRecentFeedSearchDaoFactory(Provider<GeekAppsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentFeedSearchDao get() {
    return provideRecentFeedSearchDao(dbProvider.get());
  }

  public static RoomModule_ProvideRecentFeedSearchDaoFactory create(Provider<GeekAppsDatabase> dbProvider) {
    return new RoomModule_ProvideRecentFeedSearchDaoFactory(dbProvider);
  }

  public static RecentFeedSearchDao provideRecentFeedSearchDao(GeekAppsDatabase db) {
    // A null DAO from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRecentFeedSearchDao(db));
  }
}
