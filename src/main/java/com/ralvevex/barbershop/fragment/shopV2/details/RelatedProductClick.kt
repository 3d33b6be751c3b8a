/*
 * Binds one related product to a click callback, so invoking it passes that product's id to
 * onRelatedClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class RelatedProductClick(
    private val onRelatedClick: (productId: Int) -> Unit,
    private val product: ShortProductResponse
) : Function0<Unit> {
    override fun invoke() = onRelatedClick(product.id)
}
