/*
 * Declares Retrofit calls for app configuration, the menu, app details, and device registration,
 * unregistration and location. All return Deferred, and the paths, having no leading slash,
 * resolve under the base URL's path.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.DeviceLocationModel
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.model.push.UnregisterDeviceModel
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AppConfigApi {

    /**
     * appId fills the path, e.g. 12 gives AppConfig/app/12; getAppDetails below builds
     * AppDetails/app/12 the same way.
     */
    @GET("AppConfig/app/{appId}")
    fun getAppConfig(@Path("appId") appId: Int): Deferred<AppConfig>

    /**
     * The app is told by the appId header.
     */
    @GET("MenuConfig/app")
    fun menuConfig(): Deferred<MenuConfig>

    @GET("AppDetails/app/{appId}")
    fun getAppDetails(@Path("appId") appId: Int): Deferred<AppDetailsModel>

    /**
     * The three Device calls send their model as the body through the converter and return the raw
     * ResponseBody.
     */
    @POST("Device/register")
    fun registerGcmDevice(@Body model: RegisterGcmDeviceModel): Deferred<ResponseBody>

    @POST("Device/unregister")
    fun unRegisterDevice(@Body model: UnregisterDeviceModel): Deferred<ResponseBody>

    @POST("Device/location")
    fun sendLocation(@Body model: DeviceLocationModel): Deferred<ResponseBody>
}
