/*
 * Holds one row of days; the first-week flag defaults to false.
 */
package com.ralvevex.barbershop.ui.composables.calendar.week

import com.ralvevex.barbershop.ui.composables.calendar.day.Day

internal data class Week(
    val isFirstWeekOfTheMonth: Boolean = false,
    val days: List<Day>,
)
