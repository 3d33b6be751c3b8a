package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class RefreshCollectionAction(
    private val vm: SubCollectionsViewModel,
    private val collection: ShortCollectionResponse
) : () -> Unit {
    /**
     * Binds one collection so the refresh callback needs no arguments and targets that
     * collection's id, read on each call.
     */
    override fun invoke() {
        vm.refresh(collection.id)
    }
}
