/*
 * Shows the shop's product area in one of two modes: a search-results list, or a browse view paged
 * by sub-collection. In browse mode, a scrollable tab row and a horizontal pager share one
 * PagerState, so the highlighted tab follows the visible page. Each page reads its
 * sub-collection's product flow from the view model, starts loading when it appears, and lays the
 * products out in rows of columnCount. State collected from the view model flows down into child
 * composables, and clicks flow back out through the callbacks.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySearchContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun WineryProductsContent(
    isSearching: Boolean,
    vm: ProductsViewModel,
    onProductClick: (Int) -> Unit,
    pagerState: PagerState,
    subCollections: State<List<ShortSubCollectionResponse>>,
    scope: CoroutineScope,
    columnCount: Int,
    productCountMap: State<Map<Int, Int?>>,
    onFilterClick: (Int) -> Unit
) {
    // Search mode replaces the whole tab and pager UI, so searchedProducts is only collected while
    // searching.
    if (isSearching) {
        val products = vm.searchedProducts.collectAsState()
        WinerySearchContent(
            products = products.value,
            currency = vm.provideCurrencySymbol(),
            onProductClick = onProductClick,
            onFavClick = {},
            onBottomReached = { vm.loadMoreSearchResults() },
            isCatalog = vm.isCatalog
        )
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The selected tab reads pagerState.currentPage, and the tabs get the same pagerState
            // and scope, so tabs and pager stay in step in both directions.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = Color.Transparent,
                contentColor = Color.Unspecified,
                edgePadding = 16.dp,
                indicator = {},
                divider = {},
                tabs = { WineryProductsTabs(subCollections, pagerState, scope) })

            // The page count is the size of subCollections, and each page indexes that same list,
            // so the page number is always in range.
            HorizontalPager(
                count = subCollections.value.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page ->
                val subCollection = subCollections.value[page]

                // Each sub-collection id shown here must already have a flow in productFlows,
                // otherwise the !! throws.
                val flow = vm.productFlows[subCollection.id]
                val products = flow!!.collectAsState(initial = emptyList())
                // For example, 7 products with columnCount 3 give rows of 3, 3 and 1, so the last
                // row can be shorter; chunked needs a columnCount above zero.
                val productChunks = products.value.chunked(columnCount)

                // Keyed on the sub-collection id, so this runs when the page enters composition or
                // shows a different sub-collection, and not on other recomposition.
                LaunchedEffect(subCollection.id) {
                    loadSubCollectionProducts(vm, subCollection)
                }

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp)
                ) {
                    // The header is the first list item, above all product rows; the header call
                    // returns a function that is then applied to the item scope.
                    item {
                        WineryProductsSubCollectionHeader(
                            subCollection,
                            productCountMap,
                            onFilterClick
                        )(this)
                    }

                    // This adds one list item per chunk; the row content gets the full chunk list
                    // and picks its row by index.
                    itemsIndexed(productChunks) { index, chunk ->
                        WineryItemsIndexedRowContent(
                            items = productChunks,
                            chunks = productChunks,
                            columnCount = columnCount,
                            vm = vm,
                            onProductClick = onProductClick,
                            subCollection = subCollection
                        )(this, index)
                    }
                }
            }
        }
    }
}
