/*
 * Forwards each invocation to the view model's toggleSearch, so it can serve as a no-argument
 * callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

private class WinerySubCollectionsToggleSearch(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    override fun invoke(
    ) {
        model.toggleSearch()
    }
}
