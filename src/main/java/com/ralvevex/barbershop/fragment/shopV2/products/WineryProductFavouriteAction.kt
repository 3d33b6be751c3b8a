/*
 * Wraps a favourite toggle as a callback with no arguments, passing both the bound product's id
 * and its sub-collection's id to the view model's toggleFavourite.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class WineryProductFavouriteAction(
    private val vm: ProductsViewModel,
    private val product: ShortProductResponse,
    private val subCollection: ShortCollectionResponse.ShortSubCollectionResponse
) :
    Function0<Unit> {
    @Override
    override fun invoke() { vm.toggleFavourite(product.id, subCollection.id) }
}
