/*
 * Card-tap callback for grid cards that holds one product and hands its id to the click handler.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class RowProductOpenAction(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() {
        onProductClick(product.id)
    }
}
