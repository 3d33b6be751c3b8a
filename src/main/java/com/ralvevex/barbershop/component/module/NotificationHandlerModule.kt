/*
 * Builds one NotificationHandler from the application context, Gson and the account, menu config,
 * app config and unread message components resolved from the graph; as a singleton it is
 * constructed once, on first request.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object NotificationHandlerModule {

    @Provides
    @Singleton
    internal fun provideNotificationHandler(
        @ApplicationContext
        context: Context,
        accountManager: AccountManager,
        menuConfigStorage: MenuConfigStorage,
        appConfigStorage: AppConfigStorage,
        gson: Gson,
        unreadMessagesConfig: UnreadMessagesConfig
    ): NotificationHandler {
        // Arguments are passed positionally, so their order must match the NotificationHandler
        // constructor.
        return NotificationHandler(context, accountManager, menuConfigStorage, appConfigStorage, gson, unreadMessagesConfig)
    }
}
