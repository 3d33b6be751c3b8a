/*
 * Keeps five composable lambdas as properties of one object, so each is created once and the same
 * instance can be passed as slot content on every recomposition. Each emits a single Text or Icon
 * built from a string or drawable resource. Three take a RowScope receiver and fit only row-scoped
 * slots.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

/** Shared, non-capturing composable slots used by the Cappuccino cart screen. */
@Suppress("ClassName")
internal object ComposableSingletonsCappuccinoCartScreen {
    internal val continueShoppingText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.CONTINUE_SHOPPING))
    }

    /**
     * Draws the same close drawable as addonDeleteIcon. A null content description marks the icon
     * as decorative for accessibility services.
     */
    internal val productDeleteIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_fashion_shop_8dp),
            contentDescription = null
        )
    }

    internal val addonDeleteIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_fashion_shop_8dp),
            contentDescription = null
        )
    }

    internal val toolbarTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.cart))
    }

    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_back_shop_template),
            contentDescription = null
        )
    }
}
