/*
 * Holds one booking's full details; date is plain text, duration a LocalTime, and imageUrl may be
 * null.
 */
package com.ralvevex.barbershop.fragment.profile.booking.models

import java.time.LocalTime

data class ReservationFull(
    val appointmentClientId: Int,
    val appointmentId: Int,
    val date: String,
    val imageUrl: String?,
    val location: String,
    val staff: String,
    val staffCount: Int,
    val isIndividual: Boolean,
    val duration: LocalTime,
    val title: String,
)
