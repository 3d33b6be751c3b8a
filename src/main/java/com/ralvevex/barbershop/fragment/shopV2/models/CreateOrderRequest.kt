/*
 * Describes the body sent to create an order: a cart, a payment, and optional delivery id, coupon,
 * shipping address and client details. Gson maps each property to its JSON key through the
 * serialized names. The nested types are plain value holders with no logic.
 */
package com.ralvevex.barbershop.fragment.shopV2.models

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShoppingCartRequest
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.google.gson.annotations.SerializedName

/**
 * The optional fields default to null. With Gson's default settings, null fields are left out of
 * the JSON rather than written as null.
 */
data class CreateOrderRequest(
        @SerializedName("cart")
        val cart: ShoppingCartRequest,
        @SerializedName("payment")
        val payment: PaymentRequest,
        @SerializedName("deliveryId")
        val deliveryId: Int? = null,
        @SerializedName("couponCode")
        val couponCode: String? = null,
        @SerializedName("shippingAddress")
        val address: DeliveryAddress? = null,
        @SerializedName("client")
        val client: ClientRequest? = null
) {

        /**
         * The Kotlin property zipCode is sent under the JSON key zip.
         */
        data class DeliveryAddress(
            @SerializedName("country")
            val country: String,
            @SerializedName("city")
            val city: String,
            @SerializedName("address")
            val address: String,
            @SerializedName("zip")
            val zipCode: String)

        data class ClientRequest(
                @SerializedName("firstName")
                val firstName: String,
                @SerializedName("lastName")
                val lastName: String,
                @SerializedName("phoneNumber")
                val phoneNumber: String? = null,
                @SerializedName("email")
                val email: String? = null)

        /**
         * paymentProvider may be null but has no default, so every caller must pass it explicitly.
         * The amount is a Float, sent alongside a numeric currency id.
         */
        data class PaymentRequest(
                @SerializedName("paymentType")
                val paymentType: PaymentType,
                @SerializedName("paymentProvider")
                val paymentProvider: PaymentProviderType?,
                @SerializedName("amount")
                val amount: Float,
                @SerializedName("currencyId")
                val currencyId: Int)
}
