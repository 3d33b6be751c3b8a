/*
 * Details of a confirmed booking: its reference, title, and the booked slot's start and end as
 * Joda LocalDateTime values.
 */
package com.ralvevex.barbershop.model.booking

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class BookingConfirmInfoResponse(
    @SerializedName("reference") val reference: String,
    @SerializedName("title") val title: String,
    @SerializedName("startTime") val startTime: LocalDateTime,
    @SerializedName("endTime") val endTime: LocalDateTime
)
