/*
 * Shop settings: catalog mode and the offered delivery type, read and written by Gson.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class ShopSettings(
        @SerializedName("isShopAsCatalog")
        val isShopAsCatalog: Boolean,
        @SerializedName("deliveryType")
        val deliveryType: DeliveryType
) {

    enum class DeliveryType {
        /**
         * Each template evaluates to a digit string, so Gson maps Delivery, PickUp and Both to
         * "0", "1" and "2".
         */
        @SerializedName("${0}")
        Delivery,
        @SerializedName("${1}")
        PickUp,
        @SerializedName("${2}")
        Both
    }
}
