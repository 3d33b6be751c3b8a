/*
 * Provides two composable text lambdas for row-based slots of a product details screen, kept as
 * top-level values so the same instances are reused.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import java.util.Locale

internal val metroChooseText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.choose)) }

/**
 * Uppercasing with Locale.ROOT makes the result independent of the device locale; for example, a
 * Turkish locale would otherwise turn i into a dotted capital İ.
 */
internal val metroAddToCartText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.ADD_TO_CART).uppercase(Locale.ROOT),
        color = MaterialTheme.colors.onPrimary
    )
}
