/*
 * Holds fixed composable lambdas as object properties: two that draw nothing, usable as tab
 * indicator and divider slots, and one filter icon.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.material.Icon
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

object ComposableSingletonsWineryProductsScreen {
    internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {
    }

    internal val emptyTabDivider: @Composable () -> Unit = {
    }

    /**
     * A null content description leaves the icon unlabelled for accessibility services.
     */
    internal val filterIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_filter_shop_template),
            contentDescription = null
        )
    }
}
