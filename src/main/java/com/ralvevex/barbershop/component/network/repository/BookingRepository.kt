/*
 * Wraps BookingApi for the booking screens: categories, services of a category, the appointment
 * for a service, calendars and recommended dates, coupons, and confirming or declining a booking.
 * The callback calls pass the one tokenErrorHandler given at construction to runAsync or
 * runWithoutResultAsync. The three calendar calls return BookingApi's Deferred untouched, so their
 * errors reach whoever awaits them.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.BookingApi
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
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

/**
 * Puts BookingApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through onSuccess or onFailed, and is handed tokenErrorHandler. The calendar calls come as plain
 * Deferreds, for zipping.
 */
class BookingRepository(private val bookingApi: BookingApi,
                        private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * onSuccess receives a MutableList, so the receiver may change the categories it is given.
     */
    fun getBookingCategories(coroutineContext: CoroutineContext,
                             onSuccess: (MutableList<BookingCategory>) -> Unit,
                             onFailed: (code: Int, errorMessage: String) -> Unit) {
        bookingApi.getBookingCategories().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Fetches the services of one category, chosen by categoryId.
     */
    fun getBookingServices(categoryId: Int,
                           coroutineContext: CoroutineContext,
                           onSuccess: (List<BookingService>) -> Unit,
                           onFailed: (code: Int, errorMessage: String) -> Unit) {
        bookingApi.getBookingServices(categoryId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Takes a service id, not an appointment id.
     */
    fun getAppointment(serviceId: Int,
                       coroutineContext: CoroutineContext,
                       onSuccess: (Appointment) -> Unit,
                       onFailed: (code: Int, errorMessage: String) -> Unit) {
        bookingApi.getAppointment(serviceId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * No tokenErrorHandler is involved; a failure shows up only when the caller awaits, as a
     * thrown exception.
     */
    fun getRecommendedDates(serviceId: Int, model: SuggestedDatesRequestModel): Deferred<List<RecommendedDate>> =
            bookingApi.getRecommendedDates(serviceId, model)

    /**
     * Sends the service id with a CalendarRequestModel and yields a DefaultCalendar.
     */
    fun getCalendar(serviceId: Int, model: CalendarRequestModel): Deferred<DefaultCalendar> =
            bookingApi.getCalendar(serviceId, model)

    /**
     * Same arguments as getCalendar but yields a SuggestedCalendar, so awaiting both Deferreds
     * gives both views of one request model.
     */
    fun getSuggestedCalendar(serviceId: Int, model: CalendarRequestModel): Deferred<SuggestedCalendar> =
            bookingApi.getSuggestedCalendar(serviceId, model)

    /**
     * The coupon code is sent together with the ids of the services it should apply to; the
     * CouponModel goes to onSuccess.
     */
    fun applyBookingCoupon(couponCode: String,
                           serviceIds: List<Int>,
                           coroutineContext: CoroutineContext,
                           onSuccess: (CouponModel) -> Unit,
                           onFailed: (code: Int, errorMessage: String) -> Unit) {
        bookingApi.applyBookingCoupon(couponCode, serviceIds).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * The BookingConfirmResponse from the server goes to onSuccess.
     */
    fun confirmBooking(model: BookingConfirmRequestModel,
                       coroutineContext: CoroutineContext,
                       onSuccess: (BookingConfirmResponse) -> Unit,
                       onFailed: (code: Int, errorMessage: String) -> Unit) {
        bookingApi.confirmBooking(model).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Keyed by referenceNumber, a String, rather than a numeric id.
     */
    fun declineBooking(referenceNumber: String,
                       coroutineContext: CoroutineContext,
                       onSuccess: () -> Unit,
                       onFailed: (code: Int, errorMessage: String) -> Unit) {
        // runWithoutResultAsync is used since the reply is not read; onSuccess takes no argument.
        bookingApi.declineBooking(referenceNumber).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }
}
