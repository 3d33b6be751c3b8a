/*
 * Holds a drawable resource id, and invoking it inside a composable draws that drawable as an Icon
 * with no content description.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class WineryToolbarNavIcon(private val navIconRes: Int) {
    @Composable
    operator fun invoke() = Icon(
        painter = painterResource(id = navIconRes),
        contentDescription = null,
    )
}
