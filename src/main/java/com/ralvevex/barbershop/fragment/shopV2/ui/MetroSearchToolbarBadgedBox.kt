/*
 * Draws a primary-colored badge holding the counter text, but only when the menu item's counter is
 * non-null and above zero.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

internal class MetroSearchToolbarBadgedBox(
    private val item: MenuItem,
) {
    @Composable
    fun BoxScope.Content() {
        // Null or 0 gives false through the safe call, so no badge is drawn, while 3 draws a badge
        // reading 3.
        if (item.badgeCounter?.let { it > 0 } == true) {
            Badge(
                backgroundColor = MaterialTheme.colors.primary,
                content = {
                    with(MetroSearchToolbarBadgeText(item)) { Content() }
                },
            )
        }
    }
}
