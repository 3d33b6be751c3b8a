/*
 * A Gson-mapped data class that gathers feature flags, two Long durations, a nested share config
 * and a list of payment providers. Each SerializedName gives the JSON key that feeds the property.
 * Equality and copy come from the constructor properties.
 */
package com.ralvevex.barbershop.model.settings

import com.ralvevex.barbershop.model.shop.purchase.PaymentProvider
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys: sharedUrl, shareConfig, paymentProviders and
 * the two Ms-suffixed Longs. Renaming a property is harmless, but editing an annotation string
 * breaks parsing. Only stripePublishableKey is declared nullable, and Gson's reflective parsing
 * does not enforce Kotlin nullability.
 */
data class AppSettings(
        @SerializedName("shareUrl") val sharedUrl: String,
        @SerializedName("isPricesHidden") val isPricesHidden: Boolean,
        @SerializedName("isShopAvailable") val isShopAvailable: Boolean,
        @SerializedName("isShopAsCatalog") val isShopAsCatalog: Boolean,
        @SerializedName("isBookingAvailable") val isBookingAvailable: Boolean,
        @SerializedName("canUserPostFeed") val canUserPostFeed: Boolean,
        @SerializedName("isDeliveryPaymentAvailable") val isDeliveryPaymentAvailable: Boolean,
        @SerializedName("isPickFromStoreAvailable") val isPickFromStoreAvailable: Boolean,
        @SerializedName("isCreditCardPaymentAvailable") val isCreditCardPaymentAvailable: Boolean,
        @SerializedName("isCashPaymentAvailable") val isCashPaymentAvailable: Boolean,
        @SerializedName("isShopAvailableAllTime") val isShopAvailableAllTime: Boolean,
        @SerializedName("hasBookingFeedback") val hasBookingFeedback: Boolean,
        @SerializedName("hasPurchaseFeedback") val hasPurchaseFeedback: Boolean,
        @SerializedName("upfrontBookingPeriod") val upfrontBookingPeriodMs: Long,
        @SerializedName("bookingCancellationTime") val bookingCancellationTimeMs: Long,
        @SerializedName("isAlbumsOnlyShown") val isAlbumsOnlyShown: Boolean,
        @SerializedName("share") val shareConfig: ShareConfig,
        @SerializedName("availablePaymentProviders") val paymentProviders: List<PaymentProvider>,
        @SerializedName("hideCommentsAndLikes") val hideCommentsAndLikes: Boolean,
        @SerializedName("stripePublishableKey") val stripePublishableKey: String?)
