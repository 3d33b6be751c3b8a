/*
 * Gson maps each payment kind to and from the value named in its annotation.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("0")
    CreditCard,

    @SerializedName("1")
    Cash
}
