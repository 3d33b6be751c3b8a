package com.ralvevex.barbershop.ui.composables.calendar.day

import java.time.LocalDate

/**
 * One cell of the calendar; days of the neighbouring months fill the first and last week.
 */
data class Day(
    val date: LocalDate,
    val isFromCurrentMonth: Boolean,
)
