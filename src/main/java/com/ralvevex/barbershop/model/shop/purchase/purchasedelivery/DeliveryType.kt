/*
 * How a purchase is received. NOT_SELECTED has no numeric JSON code, unlike the other two.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasedelivery

import com.google.gson.annotations.SerializedName

enum class DeliveryType {
    @SerializedName("0") DELIVERY,
    @SerializedName("1") PICK_FROM_STORE,
    NOT_SELECTED
}
