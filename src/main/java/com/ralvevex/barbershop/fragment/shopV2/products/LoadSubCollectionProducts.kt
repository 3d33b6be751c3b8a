/*
 * Loads the products of one subcollection by passing its id to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse

internal fun loadSubCollectionProducts(
    vm: ProductsViewModel,
    subCollection: ShortSubCollectionResponse
) {
    vm.loadProduct(subCollection.id)
}
