package com.ralvevex.barbershop.fragment.shopV2.models.remote

import com.google.gson.annotations.SerializedName

/**
 * JSON body for adding a product to a cart: product, variant and quantity, plus a list of add-on
 * entries.
 */
data class CartProductRequest(
    @SerializedName("productId")
    val productId: Int,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("variantId")
    val variantId: Int,

    @SerializedName("addons")
    val addons: List<CartAddonRequest>
)
