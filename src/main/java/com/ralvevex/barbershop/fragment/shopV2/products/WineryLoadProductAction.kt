/*
 * Wraps a request for the view model to load products of one sub-collection, identified by its id,
 * as a callback with no arguments.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

class WineryLoadProductAction(
    private val vm: ProductsViewModel,
    private val subCollection: ShortCollectionResponse.ShortSubCollectionResponse
) : Function0<Unit> {
    @Override
    override fun invoke() { vm.loadProduct(subCollection.id) }
}
