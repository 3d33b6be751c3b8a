/*
 * Composable navigation icon: a back-arrow IconButton that runs the onNavClick callback given at
 * construction when it is tapped.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable

private class CheckoutNavIconContent(
    private val onNavClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        IconButton(onClick = onNavClick) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // get no label from it.
            Icon(imageVector = Icons.Rounded.ArrowBack, contentDescription = null)
        }
    }
}
