/*
 * Converts reservation models into ReservationShort and ReservationFull; the JvmName annotation
 * gives Java callers these functions as static methods on ReservationResponseModelKt.
 */
@file:JvmName("ReservationResponseModelKt")

package com.ralvevex.barbershop.fragment.bookingV2.model

import com.ralvevex.barbershop.fragment.profile.booking.models.ReservationFull
import com.ralvevex.barbershop.fragment.profile.booking.models.ReservationShort
import java.time.LocalTime
import java.time.format.DateTimeFormatter

fun ReservationResponseModel.toReservationShort(): ReservationShort =
    ReservationShort(appointmentClientId, appointmentId, imageUrl, location, title)

fun List<ReservationResponseModel>.toReservationFullList(dateFormatter: DateTimeFormatter): List<ReservationFull> =
    map { it.toProfileReservationFull(dateFormatter) }

/**
 * Staff becomes one string: a single name stays as it is, and anything else is comma-joined, so
 * [A, B] gives "A, B" and an empty list gives "". timeInterval must parse as an ISO local time
 * such as 10:30, or the parse throws.
 */
fun ReservationResponseModel.toProfileReservationFull(dateFormatter: DateTimeFormatter): ReservationFull =
    ReservationFull(
        appointmentClientId,
        appointmentId,
        dateFormatter.format(date),
        imageUrl,
        location,
        if (staff.size == 1) this.staff.first() else staff.joinToString(),
        staffCount,
        staffCount == 1,
        LocalTime.parse(timeInterval),
        title
    )
