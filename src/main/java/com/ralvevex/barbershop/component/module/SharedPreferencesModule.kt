/*
 * Provides one private SharedPreferences file, opened from the application context, as a singleton
 * that other providers such as UnreadMessagesConfig inject.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object SharedPreferencesModule {

    @Provides
    @Singleton
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFS_NAME_PREFIX, Context.MODE_PRIVATE)
    }

    /**
     * This is used as the full file name, so changing it makes the app open a new, empty file.
     */
    private const val SHARED_PREFS_NAME_PREFIX = "com.ralvevex.qrpreview"
}
