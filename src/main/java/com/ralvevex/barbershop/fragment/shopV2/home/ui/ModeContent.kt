/*
 * Chooses the home body from the isSearching flag: the search results list, or the pull-to-refresh
 * home feed. It returns a composable lambda that collects the view model's flows as Compose state,
 * so the chosen body recomposes as they change. The local helpers only forward favourite, paging
 * and refresh actions to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WinerySearchContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@ExperimentalPagerApi
@Suppress("FunctionName", "unused")
internal fun ModeContent(
    vm: HomeViewModel,
    onProductClick : (productId: Int) -> Unit,
    onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
): @Composable (isSearching: Boolean) -> Unit = { isSearching ->
    fun toggleFavourite(productId: Int) {
        vm.toggleFavourite(productId)
    }

    fun loadMoreSearchResults() {
        vm.loadMoreSearchResults()
    }

    fun refresh() {
        vm.refresh()
    }

    if (isSearching) {
        // Only the current value is passed on, so the search list recomposes from this lambda
        // whenever the flow emits.
        val searchedProducts = vm.searchedProducts.collectAsState().value
        WinerySearchContent(
            Modifier,
            searchedProducts,
            vm.currencySymbol,
            onProductClick,
            { toggleFavourite(it) },
            { loadMoreSearchResults() },
            vm.isCatalog
        )
    } else if (!isSearching) {
        // These stay as State holders rather than values, so LazyColumnContent reads .value itself
        // when it builds the items.
        val collections = vm.collections.collectAsState()
        val featuredProducts = vm.featuredProducts.collectAsState()
        val products = vm.products.collectAsState()
        // The pager state is remembered only in this branch, so switching to search and back
        // discards it and the pager starts again at its first page.
        val pagerState = rememberPagerState()
        val isRefreshing = vm.isRefreshing.collectAsState().value
        // isRefreshing drives the indicator, and a swipe calls vm.refresh.
        SwipeRefresh(
            state =  rememberSwipeRefreshState(isRefreshing),
            onRefresh = { refresh() },
            content = SwipeRefreshContent(
                pagerState,
                collections,
                vm,
                onCollectionClick,
                featuredProducts,
                onProductClick,
                products
            )
        )
    }
}
