/*
 * Declares the Room database with tables for products, addons and recent feed searches. It exposes
 * one DAO for products with their addons and one for recent searches.
 */
package com.ralvevex.barbershop.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralvevex.barbershop.db.room.dao.ProductsDao
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao
import com.ralvevex.barbershop.db.room.model.RecentFeedSearch
import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductEntity

/**
 * Raise this version whenever any listed entity's schema changes, or Room refuses to open an
 * existing database.
 */
@Database(entities = [ProductEntity::class, AddonEntity::class, RecentFeedSearch::class], version = 1)
@TypeConverters(RoomTypeConverter::class)
abstract class GeekAppsDatabase : RoomDatabase() {

    abstract fun provideProductsDao(): ProductsDao

    abstract fun provideRecentFeedSearchDao(): RecentFeedSearchDao

}
