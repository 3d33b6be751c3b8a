/*
 * Holds fixed composable lambdas as object properties, so each is created once and the same
 * instance can be handed to tab rows and lazy-list item builders on every recomposition. Two take
 * tab positions or nothing and draw nothing; the rest need a LazyItemScope receiver, so they can
 * only run as lazy-list item content.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

object ComposableSingletonsCappuccinoProductsScreen {
    /**
     * Ignores the tab positions it receives, so a tab row given it shows no selection indicator.
     */
    internal val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {
    }

    internal val emptyTabDivider: @Composable () -> Unit = {
    }

    internal val productsTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.products),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            style = MaterialTheme.typography.h2
        )
    }

    internal val divider: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    internal val headerSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(height = 8.dp)
        )
    }

    /**
     * Uses the same padding and h2 style as productsTitle, so either heading sits at the same
     * offset.
     */
    internal val noProductsTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.no_products),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            style = MaterialTheme.typography.h2
        )
    }

    internal val footerSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(height = 24.dp)
        )
    }
}
