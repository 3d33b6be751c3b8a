/*
 * Returns 0.0 for no prices, else the value for currencyId, falling back to the first price for -1
 * or no match.
 */
package com.ralvevex.barbershop.model.tool

import com.ralvevex.barbershop.model.shop.productdetails.price.Price

object ShopPriceExtractor {

    fun extract(prices: List<Price>, currencyId: Int): Double {
        if (prices.isEmpty()) return 0.0

        return if (currencyId == -1) prices.first().value
        else prices
                .firstOrNull { it.currencyId == currencyId }
                ?.value ?: prices.first().value
    }
}
