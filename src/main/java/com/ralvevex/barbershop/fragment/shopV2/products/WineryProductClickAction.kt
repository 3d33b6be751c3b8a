/*
 * Turns an id-taking click handler into a callback with no arguments that reports one bound
 * product's id when invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class WineryProductClickAction(
    private val onProductClick: (Int) -> Unit,
    private val product: ShortProductResponse
) :
    Function0<Unit> {
    @Override
    override fun invoke() = onProductClick(product.id)
}
