/*
 * Supplies the winery template with composable content held as values on a single object, so each
 * lambda is built once and every read returns that instance. It holds a check mark for animated
 * visibility, two minus and plus pairs for row slots, a search hint, a close icon and a full-size
 * empty-list item. Colors and text styles are read from MaterialTheme when the content composes,
 * so they follow the active theme. Only the close icon uses a built-in Material vector; the other
 * icons load drawable resources.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

object ComposableSingletonsWineryTemplate {
    /**
     * The AnimatedVisibilityScope receiver makes this the content of an AnimatedVisibility, so the
     * check mark appears and disappears with that animation.
     */
    internal val checkedIcon : @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_winery_checked),
            contentDescription = null
        )
    }
    internal val cartCounterMinusIcon : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_minus_fashion),
            contentDescription = null
        )
    }
    /**
     * The plus icon is tinted onSurface, while the minus icon in cartCounterMinusIcon keeps the surrounding
     * content color.
     */
    internal val cartCounterPlusIcon : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_fashion),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
    /**
     * counterMinusIcon and counterPlusIcon draw the same as cartCounterMinusIcon and cartCounterPlusIcon but are distinct instances.
     */
    internal val counterMinusIcon : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_minus_fashion),
            contentDescription = null
        )
    }
    internal val counterPlusIcon : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_fashion),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
    /**
     * Without a receiver this fits slots such as a text field placeholder; the explicit
     * onBackground color overrides the content color such a slot would otherwise provide.
     */
    internal val searchHint : @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.search_beverage),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2
        )
    }
    /**
     * Icons.Filled.Close is a built-in vector, so no drawable resource is needed, and with no tint
     * it takes the caller's content color.
     */
    internal val closeIcon : @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
    /**
     * fillParentMaxSize needs LazyItemScope, so the layout of WineryNoResultItem fills the list
     * viewport when used as a list item.
     */
    internal val noResultItem : @Composable LazyItemScope.() -> Unit = {
        WineryNoResultItem(modifier = Modifier.fillParentMaxSize())
    }
}
