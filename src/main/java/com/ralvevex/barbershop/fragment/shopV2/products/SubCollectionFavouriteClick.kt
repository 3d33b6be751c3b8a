/*
 * Wraps a product's favourite tap as a no-argument function that passes the product's id to
 * onFavouriteClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

private class SubCollectionFavouriteClick(
    private val onFavouriteClick: (Int) -> Unit,
    private val response: ShortProductResponse
) : Function0<Unit> {
    override fun invoke() {
        onFavouriteClick(response.id)
    }
}
