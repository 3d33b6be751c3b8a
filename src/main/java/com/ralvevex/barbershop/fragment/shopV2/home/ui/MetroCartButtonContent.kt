/*
 * Puts the cart icon inside a clickable icon button in the caller's BoxScope, and each tap calls
 * the callback given to the constructor.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class MetroCartButtonContent(
    private val onCartClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            IconButton(onClick = onCartClick) {
                MetroCartIcon()
            }
        }
    }
}
