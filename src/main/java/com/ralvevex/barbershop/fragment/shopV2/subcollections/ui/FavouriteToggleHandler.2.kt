package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

/**
 * Only the collection's id reaches the view model, paired with the item's index within that
 * collection.
 */
internal class FavouriteToggleHandler(
    private val vm: SubCollectionsViewModel,
    private val collection: ShortCollectionResponse
) : Function1<Int, Unit> {

    override fun invoke(indexInCollection: Int) {
        vm.toggleFavourite(indexInCollection, collection.id)
    }
}
