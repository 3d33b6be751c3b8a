/*
 * Declares Retrofit endpoints for sign-in, registration, password recovery and change, account and
 * contact data, per-device settings, profiles, and the user's own paged feed, purchases and wish
 * list, plus single purchase and appointment lookups. Each sign-in call returns an
 * AccessTokenResponseModel. Most calls name no user; only getUserProfile takes a user id.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.model.account.ClientContactInfo
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.network.AccessTokenResponseModel
import com.ralvevex.barbershop.model.network.ForgetPasswordRequest
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The sign-in calls are form posts; a null field is left out of the form.
 */
interface MyAccountApi {

    /**
     * appId, email and password go as form fields, not as JSON.
     */
    @FormUrlEncoded
    @POST("Account/login")
    fun login(@Field("appId") appId: Int,
              @Field("email") email: String,
              @Field("password") password: String): Deferred<AccessTokenResponseModel>

    /**
     * firstName and lastName are the only optional fields; deviceId is always sent.
     */
    @FormUrlEncoded
    @POST("Account/register")
    fun register(@Field("appId") appId: Int,
                 @Field("email") email: String,
                 @Field("password") password: String,
                 @Field("firstName") firstName: String?,
                 @Field("lastName") lastName: String?,
                 @Field("deviceId") deviceId: String): Deferred<AccessTokenResponseModel>

    /**
     * Trades a token from the named outside provider for an AccessTokenResponseModel.
     */
    @FormUrlEncoded
    @POST("Account/externalLogin")
    fun externalLogin(@Field("accessToken") accessToken: String,
                      @Field("provider") loginProvider: String): Deferred<AccessTokenResponseModel>

    /**
     * Unlike the other sign-in calls, this one sends a JSON body rather than form fields.
     */
    @POST("Account/forgotPassword")
    fun forgotPassword(@Body request: ForgetPasswordRequest): Deferred<ResponseBody>

    @GET("Account/loginTypes")
    fun getLoginTypes(): Deferred<List<LoginTypeModel>>

    @GET("Account")
    fun getAccount(): Deferred<Account>

    /**
     * Sends the whole Account and returns the stored version.
     */
    @PUT("Account")
    fun saveAccount(@Body account: Account): Deferred<Account>

    /**
     * A form PUT; the current password goes under the field name oldPassword.
     */
    @FormUrlEncoded
    @PUT("Account/changePassword")
    fun changePassword(@Field("oldPassword") currentPassword: String,
                       @Field("newPassword") newPassword: String): Deferred<ResponseBody>

    @PUT("Account/contactInfo")
    fun changeContactInfo(@Body clientContactInfo: ClientContactInfo): Deferred<ResponseBody>

    /**
     * Settings are per device, so the same deviceId is needed by setSettings to change this set.
     */
    @GET("Account/settings")
    fun getSettings(@Query("deviceId") deviceId: String): Deferred<AccountSettings>

    /**
     * The settings travel as the body and the device id as a query parameter of the same request.
     */
    @PUT("Account/settings")
    fun setSettings(@Body accountSettings: AccountSettings,
                    @Query("deviceId") deviceId: String): Deferred<ResponseBody>

    @GET("Client/app/profile")
    fun getAppProfile(): Deferred<AppProfile>

    /**
     * The user id goes in the path.
     */
    @GET("Client/profile/{userId}")
    fun getUserProfile(@Path("userId") userId: Int): Deferred<UserProfile>

    /**
     * The my-* lists page by the id of the last item received; a null id asks for the first page.
     */
    @GET("Feed/app/my")
    fun getMyFeedPaginationInfo(@Query("id") lastId: Int?,
                                @Query("count") count: Int?): Deferred<PaginationResponse<FeedModel>>

    /**
     * Pages by last id only, with no count parameter, unlike getMyFeedPaginationInfo.
     */
    @GET("Purchase/app/my")
    fun getMyPurchaseProductsPaginationInfo(@Query("id") lastId: Int?): Deferred<PaginationResponse<PurchaseModel>>

    /**
     * Fetches one purchase by id, such as an item from the paged list above.
     */
    @GET("Purchase/app/{purchaseId}")
    fun getMyPurchaseProduct(@Path("purchaseId") purchaseId: Int): Deferred<PurchaseModel>

    /**
     * Same paging rule as the purchases: last id, no count.
     */
    @GET("Wish/app")
    fun getMyWishListPaginationInfo(@Query("id") lastId: Int?): Deferred<PaginationResponse<WishModel>>

    /**
     * Fetches one appointment by its id in the path.
     */
    @GET("Appointment/app/{appointmentId}")
    fun getMyAppointmentInfo(@Path("appointmentId") appointmentId: Int): Deferred<AppointmentModel>
}
