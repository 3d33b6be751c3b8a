package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class LoadMoreSearchResultsRef(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    /**
     * Binds the view model. Each call goes through invokeLoadMoreSearchResults.
     */
    override fun invoke() {
        invokeLoadMoreSearchResults(model)
    }
}
