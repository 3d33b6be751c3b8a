/*
 * Gson target for one server reply: a list of events plus an isLast flag.
 */
package com.ralvevex.barbershop.model.event

import com.google.gson.annotations.SerializedName

data class EventsResponseModel (
        @SerializedName("isLast") val isLast: Boolean,
        @SerializedName("data") val data: List<Event>
)
