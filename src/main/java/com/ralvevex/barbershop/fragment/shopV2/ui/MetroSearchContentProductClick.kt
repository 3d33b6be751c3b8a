/*
 * Binds one product to a product-click handler, so a no-argument click forwards that product's id.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class MetroSearchContentProductClick(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() {
        onProductClick(product.id)
    }
}
