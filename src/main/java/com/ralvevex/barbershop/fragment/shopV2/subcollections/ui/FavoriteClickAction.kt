/*
 * Binds onFavClick to one ShortProductResponse; calling it with no arguments passes that product's
 * id.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class FavoriteClickAction(
    private val onFavClick: (Int) -> Unit,
    private val product: ShortProductResponse,
) : Function0<Unit> {
    override fun invoke() {
        onFavClick(product.id)
    }
}
