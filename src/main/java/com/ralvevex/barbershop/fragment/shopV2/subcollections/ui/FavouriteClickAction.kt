/*
 * Binds one product to a favourite callback, so invoking this no-argument action reports only that
 * product's id.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class FavouriteClickAction(
    private val onFavouriteClick: (productId: Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {

    override fun invoke() {
        onFavouriteClick(product.id)
    }

}
