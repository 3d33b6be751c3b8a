package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

/**
 * Click callback that forwards to the view model's search toggle.
 */
internal class ToggleSearchAction(
    private val model: SubCollectionsViewModel
) : Function0<Unit> {
    override fun invoke() {
        model.toggleSearch()
    }
}
