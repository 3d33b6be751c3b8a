/*
 * Wraps a drawable resource id in an object that, once invoked from composable code, draws that
 * drawable as an icon.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

// Navigation icon content of the Cappuccino search toolbar.
internal class CappuccinoSearchToolbarNavIcon(
    private val navIconId: Int
) {

    @Composable
    operator fun invoke() {
        // With contentDescription null, accessibility services treat this icon as decorative and
        // announce nothing for it.
        Icon(
            painter = painterResource(id = navIconId),
            contentDescription = null
        )
    }
}
