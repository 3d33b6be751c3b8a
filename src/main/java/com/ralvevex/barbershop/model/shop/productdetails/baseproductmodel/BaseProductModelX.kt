/*
 * Adds two per-currency checks on a product's dimensions: which dimension has the lowest
 * discounted price, and whether all dimensions share one regular price.
 */
package com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel

import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension

/**
 * Returns null when dimensions is null or empty; on a tie, minByOrNull keeps the first.
 */
fun BaseProductModel.lowestPriceDimension(currencyId: Int): Dimension? = this.dimensions?.minByOrNull { dimension -> dimension.discountedPrice(currencyId) }

fun BaseProductModel.isDimensionPriceSame(currencyId: Int): Boolean {
        // A missing list counts as same-priced, a single dimension always does, and an empty list
        // does not, because isNotEmpty fails.
        val dimensions = this.dimensions ?: return true
        val firstDimensionPrice = dimensions.firstOrNull()?.price(currencyId) ?: -1.0
        // True needs every dimension to have the same price as the first dimension.
        return if (dimensions.size == 1) true else dimensions.isNotEmpty() && dimensions.all { dimension -> dimension.price(currencyId) == firstDimensionPrice }
}
