/*
 * Pairs a calendar month with the weeks that display it.
 */
package com.ralvevex.barbershop.ui.composables.calendar.week

import java.time.YearMonth

internal data class MonthWeeks(
    val month: YearMonth,
    val weeks: List<Week>,
)
