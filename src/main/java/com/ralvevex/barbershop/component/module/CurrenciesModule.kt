/*
 * Binds a single CurrenciesManager for the app, built over the injected SharedPreferences so every
 * consumer shares the same instance and storage.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CurrenciesModule {

    @Provides
    @Singleton
    internal fun provideCurrenciesManager(
        sharedPreferences: SharedPreferences
    ): CurrenciesManager {
        return CurrenciesManager(sharedPreferences)
    }
}
