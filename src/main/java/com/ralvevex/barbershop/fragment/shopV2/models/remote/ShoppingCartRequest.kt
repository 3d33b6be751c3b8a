/*
 * Wraps the cart's product list under the JSON key products.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.remote

import com.google.gson.annotations.SerializedName

data class ShoppingCartRequest(
    @SerializedName("products")
    val products: List<CartProductRequest>
)
