package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * Click handler bound to one product; invoking it passes only that product's id onward.
 */
internal class ProductClickAction(
    private val onProductClick: (productId: Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {

    override fun invoke() {
        onProductClick(product.id)
    }

}
