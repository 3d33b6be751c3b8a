/*
 * Binds one MarketingPopupConfig for the whole app, built on the injected SharedPreferences, so
 * every injection point receives the same instance.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MarketingPopupConfigModule {

    @Provides
    @Singleton
    internal fun provideSharePopupConfig(
        sharedPreferences: SharedPreferences
    ): MarketingPopupConfig {
        return MarketingPopupConfig(sharedPreferences)
    }
}
