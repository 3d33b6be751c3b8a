package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

/**
 * Whether an event takes place online (with a link) or at a location. Gson reads the codes as
 * strings; the list filters send code as a query value, so each SerializedName equals its code.
 */
enum class EventType(val code: Int) {
    @SerializedName("0")
    Online(0),

    @SerializedName("1")
    Offline(1)
}
