/*
 * How a coupon discounts: percent, fixed amount or free shipping, with each code also returned by
 * type().
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

enum class CouponType(private val type: Int) {
    @SerializedName("0") PERCENT(0),
    @SerializedName("1") AMOUNT(1),
    @SerializedName("2") FREE_SHIPPING(2);

    fun type(): Int = type
}
