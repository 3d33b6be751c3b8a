/*
 * Shows the given vector image as a navigation icon with no content description.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun WinerySearchNavIcon(navIcon: ImageVector) {
    Icon(
        imageVector = navIcon,
        contentDescription = null,
    )
}
