package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

/**
 * Binds one collection so its refresh can be passed as a no-argument callback. The id is read on
 * each call.
 */
internal class RefreshCollectionAction(
    private val vm: SubCollectionsViewModel,
    private val collection: ShortCollectionResponse
) : (() -> Unit) {
    override fun invoke() {
        vm.refresh(collection.id)
    }
}
