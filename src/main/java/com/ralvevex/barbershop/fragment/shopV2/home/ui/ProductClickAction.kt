/*
 * Click callback bound to one product that forwards that product's id to the supplied handler when
 * it is invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class ProductClickAction(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse
) : () -> Unit {
    override fun invoke() {
        onProductClick(product.id)
    }
}
