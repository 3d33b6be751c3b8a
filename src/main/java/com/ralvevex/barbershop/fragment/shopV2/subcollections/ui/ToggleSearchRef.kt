/*
 * Wraps a SubCollectionsViewModel so any no-argument caller can trigger its toggleSearch()
 * directly.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class ToggleSearchRef(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.toggleSearch()
    }
}
