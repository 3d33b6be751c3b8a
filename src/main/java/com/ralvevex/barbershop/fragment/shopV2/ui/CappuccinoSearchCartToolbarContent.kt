/*
 * Picks the toolbar's main content from a Boolean argument: true shows CappuccinoSearchField bound
 * to the query and its callbacks, false shows the title as plain text.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private class CappuccinoSearchCartToolbarContent(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onCloseSearchClicked: () -> Unit,
    private val title: String
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(p1: Boolean) {
        if (p1) {
            // The field only displays query; edits reach the caller through onQueryChange, which
            // must feed the new text back as query.
            CappuccinoSearchField(
                value = query,
                onValueChange = onQueryChange,
                onCloseSearchClicked = onCloseSearchClicked
            )
        } else {
            Text(text = title)
        }
    }

}
