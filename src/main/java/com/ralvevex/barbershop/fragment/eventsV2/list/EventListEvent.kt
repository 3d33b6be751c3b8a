/*
 * Defines the one-off events an event-list screen receives from its view model; ShareEvent is
 * handled by the base fragment, the others by observeVmEvents.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import android.graphics.Bitmap
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse

sealed class EventListEvent {
    object InitialLoading : EventListEvent()
    object PaginationLoading : EventListEvent()
    object StopRefreshing : EventListEvent()
    class EventAttended(val position: Int) : EventListEvent()
    class Error(val message: Int) : EventListEvent()
    class ShareEvent(val event: ShortEventResponse, val bitmap: Bitmap?) : EventListEvent()
}
