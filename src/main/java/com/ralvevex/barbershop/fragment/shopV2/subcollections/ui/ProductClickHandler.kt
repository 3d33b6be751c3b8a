/*
 * Forwards each product click's Int unchanged to the wrapped callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

internal class ProductClickHandler(
    private val onProductClick: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onProductClick(p1)
    }
}
