/*
 * Wraps loadCollections as a no-argument function so it can be passed straight to SideEffect.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class LoadCollectionsAction(
    private val model: SubCollectionsViewModel
) : () -> Unit {
    override fun invoke() {
        model.loadCollections()
    }
}
