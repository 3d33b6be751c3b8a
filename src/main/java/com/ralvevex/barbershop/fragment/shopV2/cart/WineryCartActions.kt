/*
 * Draws the cart's two full-width actions, continue shopping and checkout, stacked on a
 * surface-coloured strip. Each tap goes straight to the caller's callbacks, and the composable
 * keeps no state of its own.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The AnimatedVisibilityScope receiver means this can only be called inside an animated-visibility
 * content block, although the body uses nothing from that scope.
 */
@Composable
fun AnimatedVisibilityScope.WineryCartActions(
    onContinueClick: () -> Unit,
    onCheckoutClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 18.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A flat TextButton for continuing sits above the filled checkout Button. Both share the
        // same padding so they line up.
        TextButton(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            onClick = onContinueClick,
            content = { ComposableSingletonsWineryCartScreen.continueShoppingText(this) }
        )

        Button(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            onClick = onCheckoutClick,
            content = { ComposableSingletonsWineryCartScreen.checkOutText(this) }
        )
    }
}
