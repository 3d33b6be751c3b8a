/*
 * Ticket data that Gson reads from JSON, with the start and end times as LocalDateTime. The event
 * link, QR code and location are nullable, so each may be missing.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class EventTicketResponse(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "startDateTime")
    val startDateTime: LocalDateTime,
    @SerializedName(value = "endDateTime")
    val endDateTime: LocalDateTime,
    @SerializedName(value = "eventLink")
    val eventLink: String?,
    @SerializedName(value = "qrCode")
    val qrCode: String?,
    @SerializedName(value = "location")
    val location: Location?
)
