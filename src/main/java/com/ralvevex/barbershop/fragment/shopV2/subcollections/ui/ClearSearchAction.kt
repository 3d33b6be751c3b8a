/*
 * A no-op callback, passed where a click handler is required.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

internal object ClearSearchAction : Function0<Unit> {
    override fun invoke() {
        // Intentionally empty.
    }
}
