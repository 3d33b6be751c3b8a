/*
 * Retrofit calls for a preview AppConfig, by secret key or by id, and for the preview menu.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface AppPreviewApi {

    /**
     * Retrofit URL-encodes the key as one path segment, so a slash in it becomes %2F rather than a
     * new segment.
     */
    @GET("Preview/app/secret/{secretKey}")
    fun getPreviewConfigBySecret(@Path("secretKey") appSecretKey: String): Deferred<AppConfig>

    @GET("Preview/app/{appId}")
    fun getPreviewConfigById(@Path("appId") appId: Int): Deferred<AppConfig>

    @GET("Preview/menu")
    fun menuConfig(): Deferred<MenuConfig>
}
