/*
 * Composable back-arrow icon button that runs the supplied onNavClick lambda when tapped.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

class WineryNavIcon(private val onNavClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        // IconButton owns the click handling and touch target, while the Icon inside only draws
        // the left arrow.
        IconButton(onClick = onNavClick) {
            Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
        }
    }

}
