/*
 * Favourite action bound to one related product and usable as a no-argument callback; invoking it
 * passes that product's id on.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/** Действие по клику "лайк" на связанном товаре. */
private class MetroRelatedFavouriteAction(
    private val onFavouriteClick: (productId: Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() = onFavouriteClick(product.id)
}
