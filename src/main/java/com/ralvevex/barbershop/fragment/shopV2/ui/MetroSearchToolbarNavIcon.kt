/*
 * Draws a navigation icon from a drawable resource id, tinted black and with no content
 * description for accessibility.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal class MetroSearchToolbarNavIcon(
    private val navIconRes: Int,
) {
    @Composable
    fun Content() {
        Icon(
            painter = painterResource(navIconRes),
            contentDescription = null,
            tint = Color.Black,
        )
    }
}
