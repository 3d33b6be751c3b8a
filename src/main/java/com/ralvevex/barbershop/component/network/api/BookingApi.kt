/*
 * Declares the Deferred-based Retrofit calls of the booking flow: categories, a category's
 * services, a service's appointment, recommended dates, plain and suggested calendars, coupons,
 * confirmation, and declining by reference number. Ids go in the path and request models go as
 * bodies through the converter.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.model.booking.BookingConfirmResponse
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {

    /**
     * The list comes back as a MutableList, so callers can change it in place.
     */
    @GET("BookingCategory/app")
    fun getBookingCategories(): Deferred<MutableList<BookingCategory>>

    /**
     * categoryId fills the path, e.g. 4 gives BookingService/app/category/4.
     */
    @GET("BookingService/app/category/{categoryId}")
    fun getBookingServices(@Path("categoryId") categoryId: Int): Deferred<List<BookingService>>

    @GET("BookingService/app/{serviceId}/appointment")
    fun getAppointment(@Path("serviceId") serviceId: Int): Deferred<Appointment>

    /**
     * The SuggestedDatesRequestModel travels as the POST body; serviceId 9 posts to
     * Booking/app/9/recommendedDates.
     */
    @POST("Booking/app/{serviceId}/recommendedDates")
    fun getRecommendedDates(@Path("serviceId") serviceId: Int,
                            @Body model: SuggestedDatesRequestModel): Deferred<List<RecommendedDate>>

    /**
     * getCalendar and getSuggestedCalendar take the same CalendarRequestModel body and differ only
     * in path and response type.
     */
    @POST("Booking/app/{serviceId}/calendar")
    fun getCalendar(@Path("serviceId") serviceId: Int,
                    @Body model: CalendarRequestModel): Deferred<DefaultCalendar>

    @POST("Booking/app/{serviceId}/suggestedCalendar")
    fun getSuggestedCalendar(@Path("serviceId") serviceId: Int,
                             @Body model: CalendarRequestModel): Deferred<SuggestedCalendar>

    /**
     * The coupon code goes in the query string and the service ids as the body.
     */
    @POST("Coupon/booking")
    fun applyBookingCoupon(@Query("couponCode") couponCode: String,
                           @Body serviceIds: List<Int>): Deferred<CouponModel>

    @POST("Booking/app/confirm")
    fun confirmBooking(@Body model: BookingConfirmRequestModel): Deferred<BookingConfirmResponse>

    /**
     * The reference number is URL-encoded into one path segment, so characters such as a space or
     * a slash are escaped.
     */
    @DELETE("Booking/app/{referenceNumber}")
    fun declineBooking(@Path("referenceNumber") referenceNumber: String): Deferred<ResponseBody>
}
