/*
 * Renders a menu item's badge counter as text in the theme's onPrimary color.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class MetroSearchToolbarBadgeText(
    private val item: MenuItem,
) {
    @Composable
    fun RowScope.Content() {
        // A null counter would print as "null", but the badged box in this package only draws this
        // text for counts above zero.
        Text(
            text = item.badgeCounter.toString(),
            color = MaterialTheme.colors.onPrimary,
        )
    }
}
