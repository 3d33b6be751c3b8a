package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

/**
 * Click callback that passes the search toggle to the view model; holds no state.
 */
class ToggleSearchAction(
    private val model: SubCollectionsViewModel
) : () -> Unit {

    override fun invoke() {
        model.toggleSearch()
    }
}
