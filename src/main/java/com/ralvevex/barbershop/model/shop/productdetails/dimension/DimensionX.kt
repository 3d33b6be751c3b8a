/*
 * Checks stock against the cart, and refreshes the discount and prices in place from another
 * Dimension.
 */
package com.ralvevex.barbershop.model.shop.productdetails.dimension

fun Dimension.isOutOfStock() = quantityInCart >= quantityValue

fun Dimension.updatePrices(newDimension: Dimension) {
    isDiscounted = newDimension.isDiscounted
    discount = newDimension.discount()
    // Each Price is copied, so the two dimensions share no Price instances; a null list stays
    // null.
    prices = newDimension.prices?.map {
        it.copy()
    }
}
