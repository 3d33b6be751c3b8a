/*
 * Click action bound to one related product; invoking it forwards only that product's id to the
 * supplied callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

/** Действие по клику на связанный товар. */
private class MetroRelatedClickAction(
    private val onRelatedClick: (productId: Int) -> Unit,
    private val product: ShortProductResponse,
) : () -> Unit {
    override fun invoke() = onRelatedClick(product.id)
}
