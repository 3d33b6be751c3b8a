/*
 * Groups composable slot lambdas, each created once as an object property and reused across
 * recompositions. Most emit a single Text or Icon, reading strings and drawables from resources
 * and colours and styles from MaterialTheme. emptyCartPlaceholder is the only one that lays out
 * several children.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

/** Shared, non-capturing composable slots used by the Metro cart screen. */
@Suppress("ClassName")
internal object ComposableSingletonsMetroCartScreen {
    // Empty-cart placeholder, vertically centred by the two weighted spacers
    internal val emptyCartPlaceholder: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillParentMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two weight(1f) spacers split the height left after the fixed children equally.
            // For example, if the image, texts and 46dp of fixed gaps take 300dp of an 800dp
            // viewport, each spacer gets 250dp. That height comes from fillParentMaxSize, which
            // the LazyItemScope receiver provides, so this lambda works only as lazy-list item
            // content.
            Spacer(Modifier.weight(1f))
            Image(
                painterResource(R.drawable.ic_metro_cart_empty),
                contentDescription = null
            )
            Spacer(Modifier.height(22.dp))
            // Title and body styles come from the theme's typography, so changing h3 or body1
            // restyles this placeholder.
            Text(stringResource(R.string.your_cart_is_empty), style = MaterialTheme.typography.h3)
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.items_added_to_your_cart_will_show_up_here),
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.weight(1f))
        }
    }

    /**
     * Kotlin's uppercase() maps case with the invariant locale, so the label is capitalised the
     * same way in every device language.
     */
    internal val continueShoppingText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.CONTINUE_SHOPPING).uppercase(),
            color = MaterialTheme.colors.primary
        )
    }

    /**
     * onPrimary is the theme's contrast colour for content drawn on the primary colour.
     */
    internal val checkoutText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.CHECKOUT).uppercase(),
            color = MaterialTheme.colors.onPrimary
        )
    }

    internal val addToFavoritesText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.add_to_favorites),
            style = MaterialTheme.typography.body2
        )
    }

    internal val deleteFromListText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.delete_from_the_list),
            style = MaterialTheme.typography.body2
        )
    }

    internal val minusIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_metro_minus),
            contentDescription = null
        )
    }

    internal val plusIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_metro_plus),
            contentDescription = null
        )
    }
}
