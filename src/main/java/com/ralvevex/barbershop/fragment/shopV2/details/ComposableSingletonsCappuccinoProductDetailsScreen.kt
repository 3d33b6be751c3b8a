/*
 * Holds the fixed text and icon pieces of a product details screen as composable lambdas in
 * top-level values, so callers reuse the same lambda objects instead of building new ones. The
 * receiver of each one (RowScope, BoxScope or none) decides which slot signature it can fill. None
 * of them holds state.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

internal val cappuccinoChooseText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.choose)) }

/**
 * The icon lambdas here pass a null contentDescription, so accessibility services treat the icons
 * as decorative.
 */
internal val cappuccinoCloseIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close_fashion_shop_8dp),
        contentDescription = null
    )
}

/**
 * The label is forced to white instead of taking the content colour that the enclosing slot
 * provides.
 */
internal val cappuccinoBackText: @Composable () -> Unit = { Text(stringResource(R.string.back), color = Color.White) }

internal val cappuccinoBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back_shop_template),
        contentDescription = null
    )
}

internal val cappuccinoCartIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_cart_shop_template_black),
        contentDescription = null
    )
}

/**
 * A full-width Box lets the icon and label be aligned separately. The icon sits at the start edge
 * and the label is centred across the whole width, rather than being placed side by side as in a
 * Row.
 */
internal val cappuccinoAddToCartContent: @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The icon is tinted onPrimary, like the label, so both contrast with a primary-coloured
        // surface behind them.
        Icon(
            painterResource(R.drawable.ic_cart_shop_template),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart),
            tint = MaterialTheme.colors.onPrimary
        )
        // The label is centred on the full Box width, not on the space left after the icon, so it
        // can overlap the icon when the text is long.
        Text(
            stringResource(R.string.ADD_TO_CART),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
    }
}
