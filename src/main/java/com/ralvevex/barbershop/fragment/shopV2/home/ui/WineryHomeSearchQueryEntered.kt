/*
 * Wraps a HomeViewModel so that calling this callback with a query string forwards it to
 * onSearchQueryEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

private class WineryHomeSearchQueryEntered(
    private val model: HomeViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        model.onSearchQueryEntered(query)
    }
}
