/*
 * Binds a single ProductCartManager with no dependencies, so every injection point shares the same
 * cart instance.
 */
package com.ralvevex.barbershop.component.module

import com.ralvevex.barbershop.model.tool.ProductCartManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ProductCartManagerModule {

    @Provides
    @Singleton
    internal fun provideProductCartManager(): ProductCartManager {
        return ProductCartManager()
    }
}
