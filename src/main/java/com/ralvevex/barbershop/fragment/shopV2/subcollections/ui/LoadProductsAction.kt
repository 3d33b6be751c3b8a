/*
 * Binds a collection to the view model's loadProduct call as a no-argument callback; the page uses
 * it as onLastItemVisible, so reaching the last item requests products for that collection's id.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class LoadProductsAction(
    private val vm: SubCollectionsViewModel,
    private val collection: ShortCollectionResponse
) : () -> Unit {
    override fun invoke() {
        vm.loadProduct(collection.id)
    }
}
