/*
 * Wraps a MenuItem so that invoking it inside a composable draws the item's iconId drawable as an
 * Icon with no content description.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class WineryToolbarMenuIcon(private val item: MenuItem) {
    @Composable
    operator fun invoke() = Icon(
        painter = painterResource(id = item.iconId),
        contentDescription = null,
    )
}
