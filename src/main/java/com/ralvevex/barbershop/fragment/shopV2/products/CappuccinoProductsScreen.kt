/*
 * Builds the shop products screen from ProductsViewModel state. The collections, search query and
 * search flag are collected as Compose state, so any change recomposes the screen. One pager state
 * is shared by the tab row and the horizontal pager, so the selected tab and the visible page stay
 * in step. It starts on the page whose id matches the view model's initial collection id.
 * CappuccinoSubCollectionPage shows one page's products two to a row.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoSearchFilterToolbar
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.StateFlow

/**
 * Products screen: search/filter toolbar, collections tab row and a pager with one page per sub-collection.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CappuccinoProductsScreen(
    vm: ProductsViewModel,
    onNavIconClick: () -> Unit,
    onFilterClick: (Int) -> Unit,
    onProductClick: (Int) -> Unit
) {
    val collections by vm.collections.collectAsState()
    // -1 when no sub-collection matches the initial collection id
    val initialIndex = collections.indexOfFirst { it.id == vm.initialCollectionId }
    // A missing match (-1) becomes page 0, and a match at index 3 opens page 3. rememberPagerState
    // uses the initial page only on first composition, so later changes to collections don't move
    // the pager.
    val pagerState = rememberPagerState(initialPage = initialIndex.coerceAtLeast(0))
    val scope = rememberCoroutineScope()
    // The query is LiveData, so an empty string is supplied as the value before its first
    // emission.
    val searchQuery by vm.searchQuery.observeAsState("")
    val isSearchEnabled by vm.isSearchEnabled.collectAsState()

    // The filter callback reads pagerState.currentPage at tap time, so it reports the id of the
    // collection on the page being shown.
    Scaffold(
        topBar = {
            CappuccinoSearchFilterToolbar(
                query = searchQuery,
                onQueryChange = vm::onSearchQueryEnter,
                navIconId = R.drawable.ic_back_shop_template,
                onNavIconClick = onNavIconClick,
                title = vm.parentCollection?.name ?: "",
                isSearch = isSearchEnabled,
                onSearchClick = vm::toggleSearch,
                onCloseSearchClicked = vm::onCloseSearchClicked,
                onFilterClick = {
                    onFilterClick(collections[pagerState.currentPage].id)
                }
            )
        }
    ) {
        Column {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.Unspecified,
                edgePadding = 2.dp,
                indicator = {},
                divider = {}
            ) {
                // TabsContent returns a composable lambda that is invoked right away. It gets the
                // same pager state and coroutine scope as the pager below.
                TabsContent(vm.collections.collectAsState(), pagerState, scope)()
            }
            // The page count follows the collections list. Each page is built by
            // HorizontalPagerContent from the pager scope and the page index.
            HorizontalPager(
                count = collections.size,
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) {
                HorizontalPagerContent(vm, onProductClick, vm.collections.collectAsState())(this, it)
            }
        }
        // The overlay is composed after the Column and fades in and out with isSearchEnabled.
        AnimatedVisibility(
            visible = isSearchEnabled,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The returned lambda is invoked with the AnimatedVisibility scope as its receiver.
            SearchOverlayContent(vm, vm.isSearchEnabled.collectAsState(), onProductClick)(this)
        }
    }
}

@Composable
fun CappuccinoSubCollectionPage(
    modifier: Modifier = Modifier,
    productsFlow: StateFlow<List<ShortProductResponse>>,
    onLastItemVisible: () -> Unit,
    currency: String,
    onProductClick: (Int) -> Unit,
    onFavouriteClick: (Int) -> Unit,
    isCatalog: Boolean
) {
    val products by productsFlow.collectAsState()
    // Keyed on Unit, this effect runs once when the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onLastItemVisible.invoke()
    }
    val listPadding = PaddingValues(horizontal = 18.dp, vertical = 14.dp)
    // chunked(2) turns 5 products into rows of 2, 2 and 1, so items gets a count of 3 rows.
    LazyColumn(
        modifier = modifier,
        contentPadding = listPadding,
        content = {
            // two products per row
            val chunked = products.chunked(2)
            items(chunked.size) { index ->
                CappuccinoSubCollectionItemContent(
                    chunked,
                    onLastItemVisible, 2, chunked,
                    currency,
                    isCatalog,
                    { onProductClick(it.id) },
                    { onFavouriteClick(it.id) },
                    productsFlow.collectAsState()
                )(this, index)
            }
        },
    )
}
