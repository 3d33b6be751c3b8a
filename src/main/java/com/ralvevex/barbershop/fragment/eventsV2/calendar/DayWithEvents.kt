/*
 * Pairs one calendar date with the short events listed for that day.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import java.time.LocalDate

data class DayWithEvents(val date: LocalDate, val events: List<ShortEventResponse>)
