/*
 * Wraps EventApi for callers: paged event lists, event details, subscribing and unsubscribing, and
 * calendar and by-date lookups. The calendar and by-date lookups each come twice: a plain Deferred
 * overload and a callback overload built on it, so both forms send the same request. Here failures
 * go to callbacks named onError rather than onFailed.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.EventApi
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

/**
 * Puts EventApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through onSuccess or onError, and is handed tokenErrorHandler. The calendar calls also come as
 * plain Deferreds, for zipping.
 */
class EventRepository(private val eventApi: EventApi,
                      private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * A null lastEventId asks for the first page.
     */
    fun getEvents(lastEventId: Long?,
                  coroutineContext: CoroutineContext,
                  onSuccess: (EventsResponseModel) -> Unit,
                  onError: (code: Int, errorMessage: String) -> Unit) {
        // Pass the id of the last event received to get the next page.
        eventApi.getEvents(lastEventId).runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

    fun getEventDetails(eventId: Long,
                        coroutineContext: CoroutineContext,
                        onSuccess: (Event) -> Unit,
                        onError: (code: Int, errorMessage: String) -> Unit) {
        // eventId is a Long here, matching EventApi.
        eventApi.getEventDetails(eventId).runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

    fun subscribeEvent(eventId: Long,
                       coroutineContext: CoroutineContext,
                       onSuccess: () -> Unit,
                       onError: (code: Int, errorMessage: String) -> Unit) {
        // The reply is not read, so onSuccess takes no argument.
        eventApi.subscribeEvent(eventId).runWithoutResultAsync(coroutineContext, onSuccess, onError,
                tokenErrorHandler)
    }

    fun unSubscribeEvent(eventId: Long,
                         coroutineContext: CoroutineContext,
                         onSuccess: () -> Unit,
                         onError: (code: Int, errorMessage: String) -> Unit) {
        // Same path as subscribeEvent, sent with DELETE instead of POST.
        eventApi.unSubscribeEvent(eventId).runWithoutResultAsync(coroutineContext, onSuccess, onError,
                tokenErrorHandler)
    }

    /**
     * Example: a time anywhere in one month returns one item per day of that month; no
     * tokenErrorHandler is involved, so failures surface on await.
     */
    fun getEventsCalendar(timeInMillis: Long): Deferred<List<EventCalendarItem>> =
            eventApi.getEventsCalendar(timeInMillis)

    fun getEventsCalendar(timeInMillis: Long,
                          coroutineContext: CoroutineContext,
                          onSuccess: (List<EventCalendarItem>) -> Unit,
                          onError: (code: Int, errorMessage: String) -> Unit) {
        // Reuses the Deferred overload, then routes its result through runAsync with
        // tokenErrorHandler.
        getEventsCalendar(timeInMillis).runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

    /**
     * timeInMillis is sent as the date query value, in epoch milliseconds; no tokenErrorHandler is
     * involved here.
     */
    fun getEventByDate(timeInMillis: Long): Deferred<List<Event>> = eventApi.getEventByDate(timeInMillis)

    fun getEventByDate(timeInMillis: Long,
                       coroutineContext: CoroutineContext,
                       onSuccess: (List<Event>) -> Unit,
                       onError: (code: Int, errorMessage: String) -> Unit) {
        // Same request as the Deferred overload, with results and errors going to the callbacks.
        getEventByDate(timeInMillis).runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }
}
