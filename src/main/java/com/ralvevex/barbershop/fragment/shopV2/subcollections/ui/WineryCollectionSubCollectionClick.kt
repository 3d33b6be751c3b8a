/*
 * Adapts an id callback into a no-argument function that reports the id of one subcollection
 * response when invoked.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

private class WineryCollectionSubCollectionClick(
    private val onSubCollectionClick: (id: Int) -> Unit,
    private val response: ShortCollectionResponse.ShortSubCollectionResponse,
) : Function0<Unit> {
    override fun invoke(
    ) = onSubCollectionClick(response.id)
}
