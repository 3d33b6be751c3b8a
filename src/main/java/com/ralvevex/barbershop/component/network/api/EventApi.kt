package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.model.event.EventsResponseModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Dates go as epoch milliseconds.
 */
interface EventApi {

    /**
     * Pages by the id of the last event received; a null id asks for the first page.
     */
    @GET("Event/app")
    fun getEvents(@Query("id") lastEventId: Long?): Deferred<EventsResponseModel>

    @GET("Event/app/{eventId}")
    fun getEventDetails(@Path("eventId") eventId: Long): Deferred<Event>

    @POST("Event/app/{eventId}/subscribe")
    fun subscribeEvent(@Path("eventId") eventId: Long): Deferred<ResponseBody>

    @DELETE("Event/app/{eventId}/subscribe")
    fun unSubscribeEvent(@Path("eventId") eventId: Long): Deferred<ResponseBody>

    /**
     * One item per day of the month that holds the given date.
     */
    @GET("Event/app/calendar")
    fun getEventsCalendar(@Query("date") timeInMillis: Long): Deferred<List<EventCalendarItem>>

    @GET("Event/app/byDate")
    fun getEventByDate(@Query("date") timeInMillis: Long): Deferred<List<Event>>
}
