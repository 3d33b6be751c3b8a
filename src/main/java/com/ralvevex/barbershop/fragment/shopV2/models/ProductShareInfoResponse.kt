/*
 * Gson maps the listed JSON keys onto a product's share data, and only imageUrl is declared
 * nullable.
 */
package com.ralvevex.barbershop.fragment.shopV2.models

import com.ralvevex.barbershop.fragment.shopV2.models.remote.Price
import com.google.gson.annotations.SerializedName

data class ProductShareInfoResponse(
	@SerializedName("productId") val productId: Int,
	@SerializedName("title") val title: String,
	@SerializedName("description") val description: String,
	@SerializedName("price") val price: Price,
	@SerializedName("imageUrl") val imageUrl: String?
)
