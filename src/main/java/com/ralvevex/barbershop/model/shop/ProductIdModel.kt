/*
 * Wraps a single product id, which Gson maps under the key productId.
 */
package com.ralvevex.barbershop.model.shop

import com.google.gson.annotations.SerializedName

data class ProductIdModel(@SerializedName("productId") val productId: Int)
