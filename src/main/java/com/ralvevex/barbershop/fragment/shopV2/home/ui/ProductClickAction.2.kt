package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/**
 * On each call, only the product's id reaches the click callback.
 */
private class ProductClickAction(
    private val onProductClick: (Int) -> Unit,
    private val p: ShortProductResponse,
) : () -> Unit {

    override fun invoke() {
        onProductClick(p.id)
    }
}
