/*
 * Holds a payment reply read through Gson's serialized names: the redirect URL and which payment
 * provider type handles it.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("paymentProvider")
    val paymentProvider: PaymentProviderType
)
