/*
 * Binds one product to an id callback, so invoking this function passes the product's id to that
 * callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

private class WineryCollectionProductClick(
    private val onProductClick: (id: Int) -> Unit,
    private val product: ShortProductResponse,
) : Function0<Unit> {
    override fun invoke(
    ) = onProductClick(product.id)
}
