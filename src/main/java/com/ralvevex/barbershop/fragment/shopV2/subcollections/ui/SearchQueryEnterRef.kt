/*
 * Adapts the view model to a one-string callback; each entered query text is passed unchanged to
 * onSearchQueryEnter.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class SearchQueryEnterRef(
    private val model: SubCollectionsViewModel,
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        model.onSearchQueryEnter(p0)
    }
}
