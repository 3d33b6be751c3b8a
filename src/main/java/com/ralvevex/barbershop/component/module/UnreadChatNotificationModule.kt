/*
 * Wraps the app's singleton SharedPreferences in one UnreadMessagesConfig, so everything that
 * injects the config shares the same preferences file.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UnreadChatNotificationModule {

    @Provides
    @Singleton
    internal fun provideUnreadMessagesConfig(
            sharedPreferences: SharedPreferences,
    ) = UnreadMessagesConfig(sharedPreferences)
}
