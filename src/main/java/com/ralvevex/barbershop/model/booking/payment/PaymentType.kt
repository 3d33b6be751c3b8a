/*
 * Booking payment method; Gson maps "0" to credit card and "1" to cash.
 */
package com.ralvevex.barbershop.model.booking.payment

import com.google.gson.annotations.SerializedName

enum class PaymentType {
    @SerializedName("0") CREDIT_CARD,
    @SerializedName("1") CASH
}
