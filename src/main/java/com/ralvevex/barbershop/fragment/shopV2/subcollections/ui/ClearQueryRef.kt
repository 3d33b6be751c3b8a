/*
 * Wraps a SubCollectionsViewModel as a no-argument callback; each invocation goes straight to
 * model.clearQuery().
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class ClearQueryRef(
    private val model: SubCollectionsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.clearQuery()
    }
}
