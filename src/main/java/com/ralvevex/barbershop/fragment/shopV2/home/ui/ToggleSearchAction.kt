package com.ralvevex.barbershop.fragment.shopV2.home.ui

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel

internal class ToggleSearchAction(private val model: HomeViewModel) : () -> Unit {
    /**
     * Forwards the search toggle to the model.
     */
    override fun invoke() {
        model.toggleSearch()
    }
}
