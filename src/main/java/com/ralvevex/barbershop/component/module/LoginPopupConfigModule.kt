/*
 * Binds one LoginPopupConfig for the whole app, constructed over the injected SharedPreferences so
 * all callers share one instance and its backing preferences.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.stat.LoginPopupConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LoginPopupConfigModule {

    @Provides
    @Singleton
    internal fun provideSharePopupConfig(
        sharedPreferences: SharedPreferences
    ): LoginPopupConfig {
        return LoginPopupConfig(sharedPreferences)
    }
}
