/*
 * Supplies one shared AppIdStorage that keeps an app id override in SharedPreferences and
 * otherwise falls back to MetaDataHelper. Reads are evaluated on every access, so store and clear
 * take effect on the next read with no cache to reset.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import android.content.SharedPreferences
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.MetaDataHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppIdStorageModule {

    private const val APP_ID_PREF = "com.ralvevex.barbershop::APP_ID_PREF"

    @Provides
    @Singleton
    internal fun provideAppIdStorage(
        @ApplicationContext
        appContext: Context,
        sharedPreferences: SharedPreferences
    ): AppIdStorage {
        return object : AppIdStorage {

            // A stored id takes precedence over the one from the manifest meta-data
            override val appId: Int
                get() = if (isStored()) {
                    // Reached only after contains() has confirmed the key exists, so the default
                    // value is not returned in normal use.
                    sharedPreferences.getInt(APP_ID_PREF, 5418)
                } else {
                    MetaDataHelper.getInstance(appContext).getAppId()
                }

            override fun isStored(): Boolean {
                return sharedPreferences.contains(APP_ID_PREF)
            }

            /**
             * Writes with apply(), which updates the in-memory preferences at once and persists to
             * disk in the background.
             */
            override fun store(appId: Int) {
                sharedPreferences
                    .edit()
                    .putInt(APP_ID_PREF, appId)
                    .apply()
            }

            override fun clear() {
                sharedPreferences
                    .edit()
                    .remove(APP_ID_PREF)
                    .apply()
            }
        }
    }
}
