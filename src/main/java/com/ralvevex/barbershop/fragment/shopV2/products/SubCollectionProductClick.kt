/*
 * Wraps a product's tap as a no-argument function that passes the product's id to onProductClick
 * when invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

private class SubCollectionProductClick(
    private val onProductClick: (Int) -> Unit,
    private val response: ShortProductResponse
) : Function0<Unit> {
    override fun invoke() {
        onProductClick(response.id)
    }
}
