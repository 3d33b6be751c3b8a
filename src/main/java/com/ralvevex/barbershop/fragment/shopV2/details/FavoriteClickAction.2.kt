package com.ralvevex.barbershop.fragment.shopV2.details

/**
 * Wraps the favourite toggle as a plain () -> Unit so it can be passed wherever a click callback
 * is expected.
 */
internal class FavoriteClickAction(private val model: ProductDetailsViewModel) : () -> Unit {

    override operator fun invoke() {

        // The returned Job is discarded
        model.onFavoriteClick()
    }
}
