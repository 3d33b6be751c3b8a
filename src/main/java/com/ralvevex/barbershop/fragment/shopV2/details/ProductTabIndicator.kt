/*
 * Draws a 6dp primary-colored tab indicator positioned at the tab that matches the pager's current
 * page.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

class ProductTabIndicator(
    private val pagerState: PagerState
) : @Composable (List<TabPosition>) -> Unit {

    @Composable
    @OptIn(ExperimentalPagerApi::class)
    override fun invoke(tabs: List<TabPosition>) = with(TabRowDefaults) {
        // tabs[pagerState.currentPage] assumes one tab per page, and a current page at or beyond
        // the size of tabs throws. Reading currentPage recomposes the indicator when the page
        // changes, so it follows swipes.
        Indicator(
            modifier = Modifier.tabIndicatorOffset(currentTabPosition = tabs[pagerState.currentPage]),
            height = 6.dp,
            color = MaterialTheme.colors.primary,
        )
    }
}
