/*
 * Payment providers keyed by numeric id, which Gson reads and writes as the id's string.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

enum class PaymentProvider(val id: Int) {
    @SerializedName("1")
    PayPal(1),

    @SerializedName("6")
    Stripe(6),
}
