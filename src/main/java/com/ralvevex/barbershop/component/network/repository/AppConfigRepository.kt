/*
 * Wraps AppConfigApi in two styles. The app and menu configs come back as Deferred values for the
 * caller to await. Location, push-device and app-details calls go through runAsync or
 * runWithoutResultAsync with the caller's context, callbacks and the shared tokenErrorHandler. For
 * the Deferred pair, failures surface from await rather than onFailed, and tokenErrorHandler plays
 * no part. Only sendLocation and registerFcmDevice return their Job, which lets callers keep or
 * cancel it; the other methods return nothing.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AppConfigApi
import com.ralvevex.barbershop.model.DeviceLocationModel
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.model.push.UnregisterDeviceModel
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class AppConfigRepository(private val appConfigApi: AppConfigApi,
                          private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * Returns the API's Deferred untouched, so the caller decides when to await it and must catch
     * any failure at that point.
     */
    fun getAppConfig(appId: Int): Deferred<AppConfig> = appConfigApi.getAppConfig(appId)

    /**
     * Same shape as getAppConfig: no callbacks and no tokenErrorHandler. Each read sends a new
     * request.
     */
    val menuConfig: Deferred<MenuConfig> get() = appConfigApi.menuConfig()

    fun sendLocation(deviceLocationModel: DeviceLocationModel,
                     coroutineContext: CoroutineContext,
                     onSuccess: () -> Unit,
                     onFailed: (code: Int, errorMessage: String?) -> Unit): Job =
            appConfigApi.sendLocation(deviceLocationModel).runWithoutResultAsync(coroutineContext,
                    onSuccess, onFailed, tokenErrorHandler)

    /**
     * Passes the model straight to the API's registerGcmDevice; despite the different name, no
     * conversion happens.
     */
    fun registerFcmDevice(model: RegisterGcmDeviceModel,
                          coroutineContext: CoroutineContext,
                          onSuccess: () -> Unit,
                          onFailed: (code: Int, errorMessage: String?) -> Unit): Job =
            appConfigApi.registerGcmDevice(model).runWithoutResultAsync(coroutineContext, onSuccess,
                    onFailed, tokenErrorHandler)

    /**
     * Unlike the two methods above, this one discards the Job, so callers get no handle to the
     * request.
     */
    fun unRegisterDevice(model: UnregisterDeviceModel,
                         coroutineContext: CoroutineContext,
                         onSuccess: () -> Unit,
                         onFailed: (code: Int, errorMessage: String?) -> Unit) {
        appConfigApi.unRegisterDevice(model).runWithoutResultAsync(coroutineContext, onSuccess,
                onFailed, tokenErrorHandler)
    }

    fun getAppDetails(appId: Int,
                      coroutineContext: CoroutineContext,
                      onSuccess: (AppDetailsModel) -> Unit,
                      onFailed: (code: Int, errorMessage: String?) -> Unit) {
        appConfigApi.getAppDetails(appId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

}
