/*
 * Passes each entered query string unchanged to the view model's search-query handler.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

private class WinerySubCollectionsSearchQueryEnter(
    private val model: SubCollectionsViewModel,
) : Function1<String, Unit> {
    override fun invoke(query: String
    ) = model.onSearchQueryEnter(query)
}
