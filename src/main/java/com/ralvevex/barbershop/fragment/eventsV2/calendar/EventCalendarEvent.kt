/*
 * Calendar screen signals: a loading marker, or an error that carries a string resource id.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import androidx.annotation.StringRes

sealed class EventCalendarEvent {
    object Loading : EventCalendarEvent()
    class Error(@StringRes val message: Int) : EventCalendarEvent()
}
