/*
 * Holds a smaller subset of booking fields than ReservationFull; imageUrl may be null.
 */
package com.ralvevex.barbershop.fragment.profile.booking.models

data class ReservationShort(
    val appointmentClientId: Int,
    val appointmentId: Int,
    val imageUrl: String?,
    val address: String,
    val title: String,
)
