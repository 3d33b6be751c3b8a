/*
 * Binds a click handler to one ShortSubCollectionResponse, so calling it with no arguments passes
 * that response's id to onCollectionClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse

internal class CollectionClickAction(
    private val onCollectionClick: (Int) -> Unit,
    private val response: ShortSubCollectionResponse,
) : Function0<Unit> {
    override fun invoke() {
        onCollectionClick(response.id)
    }
}
