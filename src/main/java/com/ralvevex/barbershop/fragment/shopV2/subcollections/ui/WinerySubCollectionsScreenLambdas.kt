/*
 * Keeps composable values for a subcollections screen in a singleton, so each one is a single
 * shared instance. The empty tab indicator and divider let a tab row draw neither. Two subtitles
 * go in as list items through WinerySubtitleItem with 6.dp side padding, and an arrow icon fills a
 * slot that takes no parameters.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySubtitleItem

internal object WinerySubCollectionsScreenLambdas {

    /**
     * Receives the tab positions but never uses them, so no indicator is drawn.
     */
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = @Composable {
        // no-op
    }

    val emptyTabDivider: @Composable (() -> Unit) = @Composable {
        // no-op
    }

    val shopBySubcollectionsSubtitle: @Composable (LazyItemScope.() -> Unit) = @Composable {
        WinerySubtitleItem(
            Modifier.padding(horizontal = 6.dp),
            R.string.shop_by_subcollections,
            MaterialTheme.colors.onSurface
        )
    }

    val allProductsSubtitle: @Composable (LazyItemScope.() -> Unit) = @Composable {
        // No color is passed, so WinerySubtitleItem's default applies, unlike shopBySubcollectionsSubtitle, which uses
        // onSurface.
        WinerySubtitleItem(Modifier.padding(horizontal = 6.dp), R.string.all_products_in_collection)
    }

    val arrowRightIcon: @Composable (() -> Unit) = @Composable {
        // A null contentDescription marks the icon as decorative for accessibility services, and
        // the primary-color tint replaces the drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_winery_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }
}
