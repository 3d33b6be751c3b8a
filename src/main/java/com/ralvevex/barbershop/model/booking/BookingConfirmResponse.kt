/*
 * Server reply to confirming a booking: the booking details, plus a purchase result that is
 * nullable.
 */
package com.ralvevex.barbershop.model.booking

import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.google.gson.annotations.SerializedName

data class BookingConfirmResponse(
    @SerializedName("bookingInfo") val bookingConfirmInfo: BookingConfirmInfoResponse,
    @SerializedName("purchaseResponse") val purchaseResponse: PurchaseResponse?
)
