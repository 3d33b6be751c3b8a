/*
 * No-argument action forwarding each call to the model's onFavoriteClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

internal class FavoriteClickAction(
    private val model: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        model.onFavoriteClick()
    }
}
