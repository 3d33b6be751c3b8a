/*
 * Payment data that Gson maps to JSON keys matching each property name. The payment provider and
 * the comment may be null.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

data class EventPaymentRequest(
    @SerializedName(value = "paymentType")
    val paymentType: PaymentType,
    @SerializedName(value = "paymentProvider")
    val paymentProvider: PaymentProvider?,
    @SerializedName(value = "amount")
    val amount: Double,
    @SerializedName(value = "currencyId")
    val currencyId: Int,
    @SerializedName(value = "comment")
    val comment: String?
)
