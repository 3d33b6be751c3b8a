/*
 * Derives per-currency final prices and discount percentages for a BookingService. Each price is
 * matched by currencyId against discounts and couponDiscounts, taking the first match in each
 * list, or 0.0 when a list is null or lacks that currency.
 */
package com.ralvevex.barbershop.model.booking.bookingservice

import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection

fun BookingService.calculateFinalPrices(): List<Price> {
    return this.prices.map { price -> price.copy(
            value = price.value - getDiscountValue(price.currencyId) - getCouponDiscountValue(price.currencyId)
    )}.toList()
}

private fun BookingService.getDiscountValue(currencyId: Int): Double {
    discounts ?: return 0.0

    val discount = discounts.firstOrNull { it.currencyId == currencyId } ?: return 0.0
    return discount.value
}

private fun BookingService.getCouponDiscountValue(currencyId: Int): Double {
    val couponDiscounts = couponDiscounts ?: return 0.0

    val discount = couponDiscounts.firstOrNull { it.currencyId == currencyId } ?: return 0.0
    return discount.value
}

private fun BookingService.getTotalDiscountValue(currencyId: Int) =
    getDiscountValue(currencyId) + getCouponDiscountValue(currencyId)

fun BookingService.isDiscounted() = !this.discounts.isEmptyOrNullCollection()
        || !this.couponDiscounts.isEmptyOrNullCollection()

/**
 * Example: price 20.0 with discount 5.0 and coupon 3.0 gives 8.0 * 100 / 20.0 = 40.0, while
 * calculateFinalPrices gives 12.0; a price of 0.0 yields Infinity or NaN.
 */
fun BookingService.calculateDiscountPercent(): Map<Int, Double> {
    return this.prices.associate {
        Pair(
            it.currencyId, getTotalDiscountValue(it.currencyId).times(100)
                .div(it.value)
        )
    }
}
