/*
 * Card-tap callback that holds one product and passes its id to the supplied click handler.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class ProductOpenAction(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() {
        onProductClick(product.id)
    }
}
