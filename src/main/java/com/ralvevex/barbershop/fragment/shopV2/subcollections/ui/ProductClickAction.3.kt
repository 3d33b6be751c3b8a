package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Binds one product, so the click callback receives only its id.
 */
internal class ProductClickAction(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse,
) : Function0<Unit> {
    override fun invoke() {
        onProductClick(product.id)
    }
}
