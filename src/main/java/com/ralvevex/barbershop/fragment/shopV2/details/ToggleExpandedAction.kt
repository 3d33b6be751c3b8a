package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.runtime.MutableState

/**
 * Toggle the local expand/collapse flag backing the option drop-down.
 */
internal class ToggleExpandedAction(private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Reads then writes the state, so each call flips the drop-down.
        expandedState.value = !expandedState.value
    }
}
