/*
 * Builds one Room database for the app from the application context and exposes its two DAOs
 * through Dagger; each DAO comes from that same singleton database, so all of them share one
 * database instance.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context

import androidx.room.Room

import com.ralvevex.barbershop.db.room.GeekAppsDatabase
import com.ralvevex.barbershop.db.room.dao.ProductsDao
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): GeekAppsDatabase {
        // A schema version change with no matching migration wipes and recreates the tables. Both
        // queries and transactions run on the IO dispatcher's threads.
        return Room.databaseBuilder(
            context,
            GeekAppsDatabase::class.java,
            "GeekAppsDatabase"
        )
            .fallbackToDestructiveMigration()
            .setQueryExecutor(Dispatchers.IO.asExecutor())
            .setTransactionExecutor(Dispatchers.IO.asExecutor())
            .build()
    }

    @Provides
    @Singleton
    fun provideRecentFeedSearchDao(db: GeekAppsDatabase): RecentFeedSearchDao = db.provideRecentFeedSearchDao()

    @Provides
    @Singleton
    fun provideProductsDao(db: GeekAppsDatabase): ProductsDao = db.provideProductsDao()
}
