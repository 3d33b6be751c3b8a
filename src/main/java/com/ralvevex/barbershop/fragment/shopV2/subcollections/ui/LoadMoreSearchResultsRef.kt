package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class LoadMoreSearchResultsRef(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    /**
     * Binds the view model. Each call asks it for more search results.
     */
    override fun invoke() {
        model.loadMoreSearchResults()
    }
}
