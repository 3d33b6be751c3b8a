/*
 * Decides whether an event is over by comparing its dates with the current local time.
 */
package com.ralvevex.barbershop.util.extension.model

import com.ralvevex.barbershop.model.event.Event
import org.joda.time.LocalDateTime

fun Event.isFinished() : Boolean {
    val eventFinishedOnEventDate = endDate?.isBefore(LocalDateTime.now())
    val eventFinishedOneDayAfterStart = startDate?.plusDays(1)?.isBefore(LocalDateTime.now())
    // A missing date counts as not finished, so an event with no end that started 25 hours ago is
    // finished.
    return (eventFinishedOnEventDate ?: false) || (eventFinishedOneDayAfterStart ?: false)
}
