/*
 * Fetches preview versions of the app and menu configuration through AppPreviewApi, looking them
 * up by a secret key or by a numeric app id. Each method passes the API call to runAsync, together
 * with the caller's coroutine context, callbacks and the shared tokenErrorHandler, and returns
 * nothing. Results therefore arrive only via onSuccess or onError.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AppPreviewApi
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.extension.runAsync
import kotlin.coroutines.CoroutineContext

class AppPreviewRepository(private val appPreviewApi: AppPreviewApi,
                           private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * appSecretKey is passed through unchanged, and nothing here checks its value.
     */
    fun getPreviewAppConfigBySecret(appSecretKey: String,
                                    coroutineContext: CoroutineContext,
                                    onSuccess: (AppConfig) -> Unit,
                                    onError: (code: Int, errorMessage: String?) -> Unit) {
        appPreviewApi.getPreviewConfigBySecret(appSecretKey).runAsync(coroutineContext, onSuccess, onError,
                tokenErrorHandler)
    }

    fun getPreviewAppConfigById(appId: Int,
                                coroutineContext: CoroutineContext,
                                onSuccess: (AppConfig) -> Unit,
                                onError: (code: Int, errorMessage: String?) -> Unit) {
        appPreviewApi.getPreviewConfigById(appId).runAsync(coroutineContext, onSuccess, onError,
                tokenErrorHandler)
    }

    /**
     * Takes no key or id, so the request carries nothing from the caller.
     */
    fun getPreviewMenuConfig(coroutineContext: CoroutineContext,
                             onSuccess: (MenuConfig) -> Unit,
                             onError: (code: Int, errorMessage: String?) -> Unit) {
        appPreviewApi.menuConfig().runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

}
