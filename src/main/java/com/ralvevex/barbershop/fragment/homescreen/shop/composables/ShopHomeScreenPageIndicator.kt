/*
 * Draws a compact pager indicator as a Material TabRow with one dimmed pill-shaped bar per pager
 * page and a full-opacity bar laid over the current page's bar. The selected index and the
 * indicator position both read PagerState.currentPage, so the row follows the pager as it changes
 * page, and the bars have no click handling.
 */
package com.ralvevex.barbershop.fragment.homescreen.shop.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState

/**
 * Opacity of every page bar; only the full-opacity indicator bar drawn over the current page's bar
 * marks the selection.
 */
private const val UNSELECTED_TAB_ALPHA = 0.4f

@Composable
fun ShopHomeScreenPageIndicator(modifier: Modifier = Modifier, pagerState: PagerState) {
    // TabRow splits the fixed 80dp width equally among tabs, so three pages give slots of about
    // 26.7dp each; with more than three pages the slots shrink below 24dp, and requiredSize keeps
    // each bar at 24dp so neighbouring bars overlap.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
            .padding(vertical = 24.dp)
            .requiredHeight(4.dp)
            .requiredWidth(80.dp),
        backgroundColor = Color.Unspecified,
        indicator = {
            Box(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(it[pagerState.currentPage]) }
                    .requiredSize(
                        width = 24.dp,
                        height = 4.dp
                    )
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = CircleShape
                    )
            )
        },
        divider = {},
        tabs = {
            repeat(pagerState.pageCount) {
                Box(
                    modifier = Modifier.requiredSize(
                        width = 24.dp,
                        height = 4.dp
                    ).alpha(UNSELECTED_TAB_ALPHA)
                        .background(
                            color = MaterialTheme.colors.primary,
                            shape = CircleShape
                        )
                )
            }
        }
    )
}
