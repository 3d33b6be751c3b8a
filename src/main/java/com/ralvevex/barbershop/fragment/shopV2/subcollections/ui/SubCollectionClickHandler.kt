/*
 * Pairs the clicked Int with the bound collection's complete subcollection list, so the receiver
 * always gets the whole list of subcollections together with the clicked value.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

internal class SubCollectionClickHandler(
    private val onSubCollectionClick: (Int, List<ShortCollectionResponse.ShortSubCollectionResponse>) -> Unit,
    private val collection: ShortCollectionResponse
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onSubCollectionClick(p1, collection.subCollections)
    }
}
