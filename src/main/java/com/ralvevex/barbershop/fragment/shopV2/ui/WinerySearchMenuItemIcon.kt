/*
 * Draws a menu item's icon inside a fixed 24 dp box. When the item's badge counter is positive, it
 * overlays a small circular dot in the top-end corner, tinted with the theme's primary colour. The
 * dot only marks that a count exists; the number itself is never shown.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun wineryMenuItemIcon(item: MenuItem) {
    Box(
        modifier = Modifier
            .size(size = 24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(id = item.iconId),
            contentDescription = null
        )
        // A null counter is treated as 0, so a null, zero or negative counter hides the dot.
        if ((item.badgeCounter ?: 0) > 0) {
            Badge(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .size(6.dp)
                    .clip(CircleShape),
                backgroundColor = MaterialTheme.colors.primary
            )
        }
    }
}
