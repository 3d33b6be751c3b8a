package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

/**
 * Fixes the page's collection into the callback, so callers report only the tapped index.
 */
internal class SubCollectionClickHandler(
    private val onSubCollectionClick: (Int, ShortCollectionResponse) -> Unit,
    private val collection: ShortCollectionResponse
) : Function1<Int, Unit> {

    override fun invoke(indexInCollection: Int) {
        onSubCollectionClick(indexInCollection, collection)
    }
}
