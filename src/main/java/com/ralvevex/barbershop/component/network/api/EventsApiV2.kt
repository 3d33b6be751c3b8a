/*
 * Declares the Retrofit endpoints for events: a date-range calendar query, a paginated list with
 * the same filters, one event's details, buying a ticket, reading the ticket and marking
 * attendance. All are suspend functions, and the event id from a list item is what fills the path
 * of the detail, buy, ticket and attend calls.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.eventsV2.models.EventPaymentRequest
import com.ralvevex.barbershop.fragment.eventsV2.models.EventPaymentResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import java.time.LocalDateTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsApiV2 {

    /**
     * Only startDate is required; Retrofit leaves out any query parameter passed as null, and
     * sends each list as repeated keys, so eventTypes [1, 2] becomes eventTypes=1&eventTypes=2.
     */
    @GET("/events/mobile/calendar")
    suspend fun getEventsForDates(
        @Query("startDate") startDate: LocalDateTime,
        @Query("endDate") endDate: LocalDateTime? = null,
        @Query("search") searchQuery: String? = null,
        @Query("eventTypes") eventTypes: List<Int>? = null,
        @Query("priceTypes") priceTypes: List<Int>? = null,
        @Query("dateTypes") dateTypes: List<Int>? = null,
    ): List<ShortEventResponse>

    /**
     * sortBy defaults to 6 and, being non-nullable, is always sent, while null paging values are
     * dropped from the query.
     */
    @GET("/events/mobile")
    suspend fun getEventsPaginated(
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("search") searchQuery: String? = null,
        @Query("eventTypes") eventTypes: List<Int>? = null,
        @Query("priceTypes") priceTypes: List<Int>? = null,
        @Query("dateTypes") dateTypes: List<Int>? = null,
        @Query("sortBy") sortBy: Int = 6,
    ): PageModel<ShortEventResponse>

    @GET("/events/mobile/{eventId}")
    suspend fun getFullEventInfo(@Path("eventId") eventId: Int): FullEventResponse

    /**
     * The result is wrapped in Response, so an HTTP error status does not throw here; the caller
     * has to check isSuccessful before reading the body.
     */
    @POST("/events/mobile/{eventId}/buy")
    suspend fun postEventBuy(
        @Path("eventId") eventId: Int,
        @Body request: EventPaymentRequest
    ): Response<EventPaymentResponse>

    @GET("/events/mobile/{eventId}/ticket")
    suspend fun getEventTicket(@Path("eventId") eventId: Int): EventTicketResponse

    @POST("/events/mobile/{eventId}/attend")
    suspend fun postEventAttend(@Path("eventId") eventId: Int)
}
