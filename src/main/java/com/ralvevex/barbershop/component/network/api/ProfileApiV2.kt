/*
 * Declares the Retrofit endpoints behind the user profile: reading and updating it, changing the
 * password, paged lists of the user's bookings, posts, events, shop orders and wished products,
 * image upload and an order file lookup. Booking and event lists are bounded by LocalDate query
 * values, while the shop lists use dotted pagination keys.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.ReservationResponseModel
import com.ralvevex.barbershop.fragment.eventsV2.models.ProfileEventResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.profile.model.ChangePasswordRequest
import com.ralvevex.barbershop.fragment.profile.model.OrderResponse
import com.ralvevex.barbershop.fragment.profile.model.ProfileRequest
import com.ralvevex.barbershop.fragment.profile.model.ProfileResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.model.file.UploadedFileModel
import java.time.LocalDate
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApiV2 {

    @GET("/client/appprofile")
    suspend fun getProfile(): ProfileResponse

    @PUT("/client/appprofile")
    suspend fun updateProfile(@Body profile: ProfileRequest): ProfileResponse

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root as the other calls here do; the raw ResponseBody is returned unparsed.
     */
    @PUT("client/changepassword")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): ResponseBody

    /**
     * Every paging and date argument is required here; Retrofit turns the dates into query strings
     * through its converters, falling back to toString.
     */
    @GET("/client/profile/booking/{appId}")
    suspend fun getUserBookings(
        @Path("appId") appId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate,
    ): PageModel<ReservationResponseModel>

    @GET("/client/profile/feed")
    suspend fun getUserFeeds(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): PageModel<PostShortResponse>

    @GET("/client/profile/event")
    suspend fun getUserEvents(
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate,
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): PageModel<ProfileEventResponse>

    /**
     * The keys are sent literally as pagination.pageNumber and pagination.pageSize.
     */
    @GET("/shop/mobile/profile/order")
    suspend fun getUserOrders(
        @Query("pagination.pageNumber") pageNumber: Int,
        @Query("pagination.pageSize") pageSize: Int,
    ): PageModel<OrderResponse>

    @GET("/shop/mobile/profile/wish")
    suspend fun getUserWishProducts(
        @Query("pagination.pageNumber") pageNumber: Int,
        @Query("pagination.pageSize") pageSize: Int,
    ): PageModel<ShortProductResponse>

    /**
     * The caller supplies a ready MultipartBody.Part, and the reply is read as a list of uploaded
     * file entries.
     */
    @Multipart
    @POST("/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): List<UploadedFileModel>

    @GET("/shop/mobile/profile/order/file")
    suspend fun getUserOrderFiles(
        @Query("orderId") orderId: Int,
        @Query("productId") productId: Int,
    ): String
}
