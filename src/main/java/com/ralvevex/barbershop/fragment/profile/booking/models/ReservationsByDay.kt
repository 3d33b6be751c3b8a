/*
 * Groups short reservations under one day label together with their YearMonth.
 */
package com.ralvevex.barbershop.fragment.profile.booking.models

import java.time.YearMonth

data class ReservationsByDay(
    val day: String,
    val month: YearMonth,
    val reservations: List<ReservationShort>,
)
