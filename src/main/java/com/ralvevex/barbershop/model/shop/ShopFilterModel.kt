/*
 * Price range and chosen options for filtering products; by default the range spans 0.0 to 1000.0
 * and no options are set.
 */
package com.ralvevex.barbershop.model.shop

import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.google.gson.annotations.SerializedName

data class ShopFilterModel(
    @SerializedName("minPrice") val minPrice: Double = 0.0,
    @SerializedName("maxPrice") val maxPrice: Double = 1000.0,
    @SerializedName("options") val options: List<Option> = emptyList()
)
