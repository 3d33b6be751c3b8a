/*
 * Wraps the view model's request for more search results as a () -> Unit callback that UI code can
 * hold and call.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class LoadMoreSearchResultsAction(private val model: SubCollectionsViewModel) : (() -> Unit) {
    override fun invoke() {
        model.loadMoreSearchResults()
    }
}
