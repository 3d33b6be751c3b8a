/*
 * Contract for items that may be discounted: a flag, the discount amount, and the reduced price
 * for each currency.
 */
package com.ralvevex.barbershop.model.shop

interface Discountable {
    fun isDiscount(): Boolean

    fun discount(): Float

    fun discountedPrice(currencyId: Int): Double
}
