/*
 * Binds a collection so a no-argument see-all click passes its whole subcollection list and its
 * name to the callback, both read from the collection at click time.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

internal class SeeAllClickHandler(
    private val onSeeAllClick: (List<ShortCollectionResponse.ShortSubCollectionResponse>, String) -> Unit,
    private val collection: ShortCollectionResponse
) : () -> Unit {
    override fun invoke() {
        onSeeAllClick(collection.subCollections, collection.name)
    }
}
