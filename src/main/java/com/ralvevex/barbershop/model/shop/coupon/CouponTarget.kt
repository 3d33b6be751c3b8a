/*
 * What a coupon applies to; the same number serves as the JSON code and as the value type()
 * returns.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

enum class CouponTarget(private val type: Int) {
    @SerializedName("0") WHOLE_SHOP(0),
    @SerializedName("1") ALL_SERVICES(1);

    fun type(): Int = type
}
