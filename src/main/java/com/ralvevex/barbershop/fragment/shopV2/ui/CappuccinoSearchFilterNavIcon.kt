/*
 * Draws a navigation icon for the filter toolbar from a drawable resource id supplied by the
 * caller, with no tint or label.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private class CappuccinoSearchFilterNavIcon(
    @DrawableRes private val navIconId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(navIconId),
            contentDescription = null
        )
    }

}
