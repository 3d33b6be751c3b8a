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
     * The AnimatedVisibilityScope receiver means this runs only as AnimatedVisibility content,
     * where enter and exit transitions apply to it.
     */
    internal val lambda1 : @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_winery_checked),
            contentDescription = null
        )
    }
    internal val lambda2 : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_minus_fashion),
            contentDescription = null
        )
    }
    /**
     * The plus icon is tinted onSurface, while the minus icon in lambda2 keeps the surrounding
     * content color.
     */
    internal val lambda3 : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_fashion),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
    /**
     * lambda4 and lambda5 draw the same as lambda2 and lambda3 but are distinct instances.
     */
    internal val lambda4 : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_minus_fashion),
            contentDescription = null
        )
    }
    internal val lambda5 : @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_fashion),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface
        )
    }
    /**
     * The text color is set explicitly to onBackground rather than taken from the enclosing
     * content color.
     */
    internal val lambda6 : @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.search_beverage),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2
        )
    }
    /**
     * This uses the built-in Material close vector instead of a drawable resource.
     */
    internal val lambda7 : @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
    /**
     * fillParentMaxSize stretches the no-result item to the list's viewport rather than to its own
     * content size.
     */
    internal val lambda8 : @Composable LazyItemScope.() -> Unit = {
        WineryNoResultItem(modifier = Modifier.fillParentMaxSize())
    }
}
