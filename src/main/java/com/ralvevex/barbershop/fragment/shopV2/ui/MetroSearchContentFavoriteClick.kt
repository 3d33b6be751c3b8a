/*
 * Binds one product to a favorite handler, so a no-argument click passes on that product's id.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class MetroSearchContentFavoriteClick(
    private val onFavoriteClick: (Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() {
        onFavoriteClick(product.id)
    }
}
