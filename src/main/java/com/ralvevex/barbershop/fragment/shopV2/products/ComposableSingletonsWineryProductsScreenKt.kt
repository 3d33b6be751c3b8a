package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.material.Icon
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

object `ComposableSingletons$WineryProductsScreenKt` {
    internal val `lambda-1`: @Composable (List<TabPosition>) -> Unit = {
    }

    internal val `lambda-2`: @Composable () -> Unit = {
    }

    /**
     * A null contentDescription marks the filter icon as decorative, so accessibility services do
     * not announce it.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_filter_shop_template),
            contentDescription = null
        )
    }
}
