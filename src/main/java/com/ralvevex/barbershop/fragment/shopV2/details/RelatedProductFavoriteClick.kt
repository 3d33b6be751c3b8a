/*
 * Wraps a favorite tap on a related product as a callable object that passes that product's id to
 * the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class RelatedProductFavoriteClick(
    private val vm: ProductDetailsViewModel,
    private val response: ShortProductResponse,
) {
    operator fun invoke() {
        vm.onRelatedFavoriteClick(response.id)
    }

}
