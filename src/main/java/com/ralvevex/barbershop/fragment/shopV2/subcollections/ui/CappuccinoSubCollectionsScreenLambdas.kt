/*
 * Holds fixed composable pieces for a subcollections screen as values in a singleton object, so
 * every caller gets the same lambda instance instead of a new one on each composition. Two of them
 * draw nothing and fit the tab-row indicator and divider slots. The rest take a LazyItemScope
 * receiver and serve as single list items: headings, a divider, spacers and a loading spinner.
 * None of them reads state, so the list that places them decides the order.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

internal object CappuccinoSubCollectionsScreenLambdas {

    /**
     * Takes the tab positions but ignores them, so a slot given this lambda shows no indicator.
     */
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = @Composable {
        // no-op
    }

    val emptyTabDivider: @Composable (() -> Unit) = @Composable {
        // no-op
    }

    /**
     * Uses the same padding and h2 style as noProductsTitle; only the string resource differs.
     */
    val productsTitle: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(R.string.products),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            style = MaterialTheme.typography.h2
        )
    }

    val divider: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Divider()
    }

    val headerSpacer: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Spacer(modifier = Modifier.height(8.dp))
    }

    val noProductsTitle: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(R.string.no_products),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            style = MaterialTheme.typography.h2
        )
    }

    /**
     * Is 24.dp tall, against the 8.dp of headerSpacer, giving more room after the last item.
     */
    val footerSpacer: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * The explicit 12.sp fontSize takes precedence over the size in the h2 style. There is also no
     * bottom padding, unlike the 8.dp vertical padding on the titles.
     */
    val allProductsSubtitle: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(R.string.all_products_in_collection),
            modifier = Modifier.padding(start = 18.dp, top = 32.dp, end = 18.dp),
            fontSize = 12.sp,
            style = MaterialTheme.typography.h2
        )
    }

    val loadingIndicator: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align overrides the box's TopStart contentAlignment for this child. Because
            // the box only fills the width and wraps its height, the spinner sits centred
            // horizontally with 24.dp above and below it.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
