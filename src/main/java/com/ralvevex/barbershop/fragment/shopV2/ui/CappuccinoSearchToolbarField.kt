/*
 * Animated-visibility content for the search toolbar that shows CappuccinoSearchField, passing the
 * query and both callbacks through unchanged.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

private class CappuccinoSearchToolbarField(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onCloseSearchClicked: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // The field holds no text of its own; it shows query, and edits or close taps go back only
        // through the callbacks.
        CappuccinoSearchField(
            value = query,
            onValueChange = onQueryChange,
            onCloseSearchClicked = onCloseSearchClicked
        )
    }

}
