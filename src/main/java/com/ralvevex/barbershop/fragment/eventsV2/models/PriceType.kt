package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

/**
 * Whether attending is free or needs a paid ticket. Gson reads the codes as strings; the list
 * filters send code as a query value, so each SerializedName equals its code.
 */
enum class PriceType(val code: Int) {
    @SerializedName("0")
    Free(0),

    @SerializedName("1")
    Paid(1)
}
