/*
 * Exposes one preferences DataStore, backed by the file named cart, as an app-wide singleton.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Declared at top level so the delegate yields one DataStore per process; creating a second active
 * DataStore for the same file is an error.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("cart")

@Module
object DataStoreModule {

    private fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    @Singleton
    @Provides
    fun providePreferencesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return getDataStore(context)
    }
}
