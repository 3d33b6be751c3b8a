package com.ralvevex.barbershop.fragment.eventsV2.calendar

/**
 * What the events calendar grid shows: the days of the chosen month, the months of the chosen
 * year, or the selectable years.
 */
enum class CalendarState {
    Days,
    Months,
    Years
}
