/*
 * Draws a tab row indicator 3 dp high in the view model's brand color, offset to the tab at
 * pagerState.currentPage.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.PagerState

internal class TabIndicatorLambda(
    private val pagerState: PagerState,
    private val vm: SubCollectionsViewModel,
) {
    @Composable
    operator fun invoke(tabPostList: List<TabPosition>) {
        TabRowDefaults.Indicator(
            with(TabRowDefaults) {
                Modifier.tabIndicatorOffset(
                    tabPostList[pagerState.currentPage]
                )
            },
            3.dp,
            vm.brandColor,
        )
    }
}
