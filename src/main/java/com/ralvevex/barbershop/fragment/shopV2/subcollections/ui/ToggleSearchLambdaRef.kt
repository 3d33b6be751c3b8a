/*
 * Wraps a SubCollectionsViewModel as a no-argument callback that holds no other state and calls
 * toggleSearch() on every invocation.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class ToggleSearchLambdaRef(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    /**
     * Same shape and call as ToggleSearchRef.
     */
    override fun invoke() {
        model.toggleSearch()
    }
}
