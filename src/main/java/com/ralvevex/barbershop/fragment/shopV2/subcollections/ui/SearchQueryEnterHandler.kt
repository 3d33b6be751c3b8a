/*
 * Forwards each entered search query unchanged to the view model, so the class can serve as a
 * (String) -> Unit callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

class SearchQueryEnterHandler(
    private val model: SubCollectionsViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        model.onSearchQueryEnter(query)
    }
}
