/*
 * Animated-visibility content for the filter toolbar that shows CappuccinoSearchField, passing the
 * query and both callbacks straight through.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

private class CappuccinoSearchFilterField(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onCloseSearchClicked: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // State stays with the caller: the field shows query and reports edits and close taps only
        // through the callbacks.
        CappuccinoSearchField(
            value = query,
            onValueChange = onQueryChange,
            onCloseSearchClicked = onCloseSearchClicked
        )
    }

}
