/*
 * Text callback that forwards each entered search query to the home view model unchanged.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class SearchQueryHandler(private val model: HomeViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        model.onSearchQueryEntered(query)
    }
}
