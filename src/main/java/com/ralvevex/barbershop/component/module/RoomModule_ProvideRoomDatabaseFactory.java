/*
 * Creates the GeekAppsDatabase by passing an Android Context to RoomModule.INSTANCE; the DAO
 * factories here take this type as input. Each get resolves the context and calls the static
 * method, which rejects null.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.db.room.GeekAppsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<GeekAppsDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeekAppsDatabase get() {
    // This factory keeps no database itself; each call reaches the module again.
    return provideRoomDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(contextProvider);
  }

  public static GeekAppsDatabase provideRoomDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomDatabase(context));
  }
}
