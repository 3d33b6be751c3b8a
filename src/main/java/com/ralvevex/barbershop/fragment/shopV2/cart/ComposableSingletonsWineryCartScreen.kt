/*
 * Holds composable lambdas for a title, labels and icons, each created once as an object property
 * and reused as slot content. Label colours are read from MaterialTheme when the lambda is
 * composed.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

/** Shared, non-capturing composable slots used by the Winery cart screen. */
@Suppress("ClassName")
internal object ComposableSingletonsWineryCartScreen {
    internal val toolbarTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.cart), color = MaterialTheme.colors.onSurface)
    }

    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_back_shop_template),
            contentDescription = null
        )
    }

    /**
     * Shows the same CONTINUE_SHOPPING text as continueShoppingText, but in onPrimary, the theme's
     * contrast colour for content on a primary-coloured background.
     */
    internal val continueShoppingOnPrimaryText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.CONTINUE_SHOPPING), color = MaterialTheme.colors.onPrimary)
    }

    internal val continueShoppingText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.CONTINUE_SHOPPING), color = MaterialTheme.colors.primary)
    }

    internal val checkOutText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.CHECK_OUT), color = MaterialTheme.colors.onPrimary)
    }

    /**
     * Image, unlike Icon, applies no content-colour tint, so the drawable shows in its own
     * colours.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_winery_delete),
            contentDescription = ""
        )
    }
}
