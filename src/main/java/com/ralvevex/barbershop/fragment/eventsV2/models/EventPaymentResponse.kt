/*
 * Holds the redirectUrl that Gson reads from a payment reply.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

data class EventPaymentResponse(
    @SerializedName(value = "redirectUrl")
    val redirectUrl: String
)
