/*
 * Holds the purchase reply that Gson maps from JSON: an optional redirect URL, optional parameters
 * and the payment provider.
 */
package com.ralvevex.barbershop.model.shop.purchase

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
        @SerializedName("redirectUrl") val redirectUrl: String?,
        @SerializedName("parameters") val parameters: String?,
        @SerializedName("paymentProvider") val paymentProviderType: PaymentProviderType
)
