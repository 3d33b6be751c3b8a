package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Passes only the product's id to the click callback.
 */
internal class ProductClickAction(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse
) : Function0<Unit> {
    override fun invoke() {
        onProductClick.invoke(product.id)
    }
}
