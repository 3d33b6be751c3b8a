/*
 * Wraps a back-arrow icon button as a composable no-argument function, so it can be passed
 * wherever a composable lambda is expected. A click only calls the callback given to the
 * constructor.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

class WineryCartNavButton(
    private val onNavClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onNavClick,
            content = {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        )
    }
}
