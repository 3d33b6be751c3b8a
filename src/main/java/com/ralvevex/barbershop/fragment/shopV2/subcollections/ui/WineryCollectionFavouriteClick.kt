/*
 * Wraps a product and an id callback as a no-argument function that reports that product's id when
 * invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

private class WineryCollectionFavouriteClick(
    private val onFavouriteClick: (id: Int) -> Unit,
    private val product: ShortProductResponse,
) : Function0<Unit> {
    override fun invoke(
    ) = onFavouriteClick(product.id)
}
