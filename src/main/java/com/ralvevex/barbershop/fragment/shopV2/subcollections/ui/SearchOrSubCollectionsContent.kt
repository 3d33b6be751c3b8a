/*
 * Shows one of two screens depending on the searching flag: a list of search results that loads
 * more when the user reaches the bottom, or a tab row above a horizontal pager of collections. The
 * tab row and the pager share pagerState, so the selected tab follows the current page. The
 * collections State provides both the page count and each page's data. Every page is drawn by
 * HorizontalPagerItemContent, which receives the same callbacks and view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because HorizontalPager and PagerState are marked experimental in
 * accompanist.
 */
@OptIn(ExperimentalPagerApi::class)
internal class SearchOrSubCollectionsContent(
    private val vm: SubCollectionsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val dirty: Int,
    private val pagerState: PagerState,
    private val collections: State<List<ShortCollectionResponse>>,
    private val scope: CoroutineScope,
    private val onSubCollectionClick: (Int, List<ShortCollectionResponse.ShortSubCollectionResponse>) -> Unit,
    private val onSeeAllClick: (List<ShortCollectionResponse.ShortSubCollectionResponse>, String) -> Unit
) {
    @Composable
    operator fun invoke(searching: Boolean)
    {
        // Only one branch is composed at a time, so the tabs and pager leave composition while a
        // search is shown.
        if (searching) {
            // Search results are collected from the view model, so every emission recomposes the
            // list; a favorite click does nothing on this screen.
            MetroSearchContent(
                products = vm.searchedProducts.collectAsState()
                    .value,
                onProductClick = onProductClick,
                onFavoriteClick = {},
                currency = vm.provideCurrencySymbol(),
                onBottomReached = { loadMoreSearchResults(vm) },
                isCatalog = vm.isCatalog
            )
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tab row has a fixed height of 48dp; its indicator and tabs are built from
                // the same pagerState that drives the pager below.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.Companion.height(height = 48.dp),
                    backgroundColor = Color.White,
                    edgePadding = 8.dp,
                    indicator = { TabIndicatorLambda(pagerState, vm)(it) },
                    tabs = { CollectionTabsContent(collections, pagerState, vm, scope).Content() }
                )
                // Because count is read from collections.value.size on each recomposition, a
                // change in the list size changes the number of pages, and the page indices stay
                // inside the list that HorizontalPagerItemContent reads.
                HorizontalPager(
                    count = collections.value.size,
                    state = pagerState
                ) { page ->
                    HorizontalPagerItemContent(
                        vm = vm,
                        onProductClick = onProductClick,
                        dirty = dirty,
                        onSubCollectionClick = onSubCollectionClick,
                        onSeeAllClick = onSeeAllClick,
                        collections = collections
                    )(page)
                }
            }
        }

    }

    companion object {
        /**
         * Forwards to the view model, so the onBottomReached lambda needs to capture only vm;
         * repeated bottom-reached events each trigger another call.
         */
        fun loadMoreSearchResults(vm: SubCollectionsViewModel) {
            vm.loadMoreSearchResults()
        }
    }
}
