package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

/**
 * Only the collection's id reaches the view model, paired with the clicked value.
 */
internal class FavouriteToggleHandler(
    private val vm: SubCollectionsViewModel,
    private val collection: ShortCollectionResponse
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The clicked value goes first and the collection id second, matching toggleFavourite's
        // parameter order.
        vm.toggleFavourite(p1, collection.id)
    }
}
