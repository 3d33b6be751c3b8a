/*
 * Supplies the metro template with composable content held as values on a single object, so each
 * lambda is built once and every read returns the same instance. It holds a cancel label for
 * row-shaped slots, close and delete icons, and an empty-state item that fills a lazy list. Text
 * comes from string resources, so it follows the device locale.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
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

object ComposableSingletonsMetroTemplate {
    /**
     * The RowScope receiver matches the content slot of Material buttons, which lay out their
     * content in a row.
     */
    internal val cancelText : @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.cancel))
    }
    /**
     * This icon is tinted metroGrayColor. deleteIcon sets no tint, so it takes the surrounding
     * content color.
     */
    internal val closeIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_metro_close),
            contentDescription = null,
            tint = metroGrayColor
        )
    }
    internal val deleteIcon : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_metro_delete),
            contentDescription = null
        )
    }
    /**
     * fillParentMaxSize exists only in LazyItemScope, so this must be emitted as an item of a lazy
     * list, where it takes the whole viewport and paints the theme background over it.
     */
    internal val noResultItem : @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillParentMaxSize()
                .background(color = MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes after size, so the 28 dp come out of the 160 dp box: the painter is
            // laid out in 160 wide by 132 high.
            Icon(
                modifier = Modifier
                    .size(160.dp)
                    .padding(bottom = 28.dp),
                painter = painterResource(id = R.drawable.ic_metro_search_large),
                contentDescription = null
            )
            // The centered group counts both 28 dp bottom paddings, so what is drawn sits 14 dp
            // above true center.
            Text(
                text = stringResource(id = R.string.sorry_no_result),
                modifier = Modifier.padding(bottom = 28.dp),
                style = MaterialTheme.typography.h3
            )
        }
    }
}
