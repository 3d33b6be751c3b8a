package com.ralvevex.barbershop.fragment.shopV2.addons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Both button contents live in an object, so each lambda is created once and shared by every use.
 */
object ComposableSingletonsMetroAddonsScreen {

    // Button content for decreasing the addon count
    internal val decreaseCountText: @Composable RowScope.() -> Unit = {
        Text(
            text = "-"
        )
    }

    // Button content for increasing the addon count
    internal val increaseCountText: @Composable RowScope.() -> Unit = {
        Text(
            text = "+"
        )
    }
}
