/*
 * Holds one coupon as Gson reads it from JSON, with each field bound to its SerializedName key,
 * and implements Serializable so Java serialization can write it.
 */
package com.ralvevex.barbershop.model.shop.coupon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponFeed (
    @SerializedName("imageName") val imageName: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("percentDiscountAmount") val percentDiscountAmount: String,
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("couponCode") val couponCode: String,
    @SerializedName("target") val target: Int,
    @SerializedName("discounts") val discounts: List<Discount>
) : Serializable
