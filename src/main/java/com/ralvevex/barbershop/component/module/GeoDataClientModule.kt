/*
 * Supplies a Places GeoDataClient built from the application context; the binding is unscoped, so
 * each injection point gets a client from a fresh getGeoDataClient call.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.Places
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object GeoDataClientModule {

    @Provides
    fun provideGeoDataClientModule(
        @ApplicationContext
        context: Context
    ): GeoDataClient {
        return Places.getGeoDataClient(context)
    }
}
