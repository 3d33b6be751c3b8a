package com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel

import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension

/**
 * Null when dimensions is null or empty; on ties the first cheapest dimension wins.
 */
fun BaseProductModel.lowestPriceDimension(currencyId: Int): Dimension? = this.dimensions?.minByOrNull { dimension -> dimension.discountedPrice(currencyId) }

fun BaseProductModel.isDimensionPriceSame(currencyId: Int): Boolean {
        val dimensions = this.dimensions ?: return true
        // An empty list falls back to -1.0 and then yields false.
        val firstDimensionPrice = dimensions.firstOrNull()?.price(currencyId) ?: -1.0
        // The count includes the first dimension, so true needs at least one other dimension with
        // the same price.
        return if (dimensions.size == 1) true else dimensions.count { dimension -> dimension.price(currencyId) == firstDimensionPrice } > 1
}
