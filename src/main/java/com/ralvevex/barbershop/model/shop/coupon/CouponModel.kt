/*
 * Coupon payload for Gson where only applicantIds must be given, while discounts starts as a new
 * empty mutable list and the other two fields start as null.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

data class CouponModel (
        @SerializedName("applicantIds") val applicantIds: List<Int>,
        @SerializedName("discounts") val discounts: MutableList<Discount> = mutableListOf(),
        @SerializedName("percentDiscountAmount") val percentDiscountAmount: Int? = null,
        @SerializedName("type") val type: CouponType? = null
)
