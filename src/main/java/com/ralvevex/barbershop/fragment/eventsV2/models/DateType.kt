package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

/**
 * Whether an event lasts one day or several. Gson reads the codes as strings; the list filters
 * send code as a query value, so each SerializedName equals its code.
 */
enum class DateType(val code: Int) {
    @SerializedName("0")
    SingleDay(0),

    @SerializedName("1")
    MultiDay(1)
}
