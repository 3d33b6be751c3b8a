/*
 * Pull-to-refresh style callback that implements Function0<Unit> so it can stand in for () -> Unit
 * and refreshes one collection by id.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class CollectionRefreshLambda(
    private val vm: SubCollectionsViewModel,
    private val collection: ShortCollectionResponse
) : Function0<Unit> {

    override fun invoke() {
        vm.refresh(collection.id)
    }
}
