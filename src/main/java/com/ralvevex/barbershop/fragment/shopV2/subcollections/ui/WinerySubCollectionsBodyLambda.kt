/*
 * Draws a screen body chosen by one boolean: true shows the view model's searched products with
 * paging on scroll, false shows a tab row over a horizontal pager of collections. The caller
 * supplies the view model, click callbacks, pager state, coroutine scope and a collections State.
 * The tab row and pager share one PagerState, so the highlighted tab follows the visible page.
 * Reading collections.value during composition makes the body recompose when that list changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySearchContent
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

// Screen body: search results while searching, otherwise the collection tabs with their pager
// (or a progress indicator until collections are loaded).
internal class WinerySubCollectionsBodyLambda(
    private val vm: SubCollectionsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val pagerState: PagerState,
    private val collections: State<List<ShortCollectionResponse>>,
    private val scope: CoroutineScope,
    private val onSubCollectionClick: (Int, ShortCollectionResponse) -> Unit
) {
    /**
     * As an operator invoke, an instance can be called like a composable function with the search
     * flag as its only argument.
     */
    @Composable
    operator fun invoke(value: Boolean) {
        if (value) {
            // The stream is collected only while searching, and each new emission recomposes this
            // branch.
            val searchedProducts by vm.searchedProducts.collectAsState()
            // Scrolling to the end of the results asks the view model to load the next batch,
            // which arrives through the same searchedProducts stream.
            WinerySearchContent(
                products = searchedProducts,
                currency = vm.provideCurrencySymbol(),
                onProductClick = onProductClick,
                onFavClick = { },
                onBottomReached = {
                    vm.loadMoreSearchResults()
                },
                isCatalog = vm.isCatalog
            )
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty list is treated as not yet loaded, so the spinner shows for as long as
                // the list stays empty.
                if (collections.value.isNotEmpty()) {
                    // The selected index is read from pagerState.currentPage, so swiping the pager
                    // also moves the selection; the empty indicator and divider lambdas draw no
                    // underline or separator.
                    ScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color.Transparent,
                        contentColor = Color.Unspecified,
                        edgePadding = 16.dp,
                        indicator = { },
                        divider = { },
                        tabs = { WinerySubCollectionsTabs(
                            pagerState,
                            vm,
                            scope,
                            collections
                        ).Content() }
                    )
                    // Page count equals the list size, so each page index is a valid list index;
                    // with 3 collections the pages are 0, 1 and 2.
                    HorizontalPager(
                        count = collections.value.size,
                        modifier = Modifier.fillMaxSize(),
                        state = pagerState,
                        content = { page -> wineryCollectionPageContent(
                            vm, page, collections.value,
                            onProductClick,
                            onSubCollectionClick,
                        ) }
                    )
                } else {
                    // The Box fills the space so the indicator can be centred in it.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }
}
