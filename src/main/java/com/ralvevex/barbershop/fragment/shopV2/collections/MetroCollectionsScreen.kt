/*
 * Renders a collections screen from CollectionsViewModel state, switching between a search view
 * and a refreshable list. Toolbar menu items and search callbacks forward to the view model. While
 * searchEnabled is true, the Crossfade body shows search results; otherwise it shows a
 * swipe-to-refresh LazyColumn of collections, followed by products once any have loaded. Paging
 * starts from composition: SideEffect blocks on the last row ask the view model for the next page
 * of collections, then of products.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroCollectionItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductListItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchContent
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchToolbar
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun MetroCollectionsScreen(vm: CollectionsViewModel, onCollectionClick: (Int) -> Unit,
    onNavClick: () -> Unit, onProductClick: (Int) -> Unit, onCartClick: () -> Unit) {
    val products = vm.products.collectAsState()
    val collections = vm.collections.collectAsState()
    val isSearchEnabled = vm.searchEnabled.collectAsState()
    val searchQuery = vm.searchQuery.observeAsState("")
    // This collector needs an initial value, so the cart badge receives null until the flow first
    // emits.
    val totalCount = vm.totalCartCount.collectAsState(null)
    Scaffold(topBar = {
        MetroSearchToolbar(navIconRes = R.drawable.ic_metro_chevron_left, onNavIconClick = onNavClick,
            title = R.string.collections, menuItems = buildList {
            add(MenuItem({ vm.openSearch() }, R.drawable.ic_metro_search))
            // The search action is always added, but the cart action only when isCatalog is false.
            if (!vm.isCatalog) {
                add(MenuItem(onCartClick, R.drawable.ic_metro_cart, totalCount.value))
            }
        }, isSearch = isSearchEnabled.value, query = searchQuery.value,
            onQueryChange = { vm.onSearchQueryEnter(it) },
            onClearQuery = { vm.clearSearchQuery() }, onCloseSearch = { vm.closeSearch() })
    }, content = {
        Crossfade(targetState = isSearchEnabled.value,) {
            if (it) {
                // Searched products are collected only inside this branch, so they are observed
                // only while search is shown; favourite clicks in search results do nothing.
                MetroSearchContent(products = vm.searchedProducts.collectAsState().value, onProductClick = onProductClick,
                    onFavoriteClick = { _ -> }, currency = vm.provideCurrencySymbol(),
                    onBottomReached = { vm.loadMoreSearchResults() },
                    isCatalog = vm.isCatalog)
            } else if (!it) {
                // The refresh state is collected only in the list branch, and a pull gesture calls
                // vm.refresh().
                val isRefreshing = vm.isRefreshing.collectAsState()
                SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing = isRefreshing.value),
                    onRefresh = { vm.refresh() }) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        itemsIndexed(collections.value) { index, item ->
                            MetroCollectionItem(name = item.name, imageUrl = item.imageUrl,
                                onClick = { onCollectionClick(item.id) })
                            // Reaching the last collection loads the next page, or the products once collections run out
                            if (index == collections.value.lastIndex && products.value.isEmpty()) {
                                // SideEffect runs after every successful composition of this row,
                                // not just once, so the load can be requested again whenever the
                                // last collection row recomposes. Because the condition also needs
                                // an empty product list, collection paging stops once the first
                                // products arrive, and product paging takes over from the last
                                // product row.
                                SideEffect {
                                    val isAnotherPageAvailable = vm.areMoreCollectionsAvailable()
                                    if (isAnotherPageAvailable) {
                                        vm.loadCollections()
                                    } else if (!isAnotherPageAvailable) {
                                        vm.loadProducts()
                                    }
                                }
                            }
                        }
                        // The 10dp divider and the product rows appear only after at least one
                        // product has loaded, so an empty list adds nothing below the collections.
                        if (products.value.isNotEmpty()) {
                            item { Divider(modifier = Modifier.fillMaxWidth().height(10.dp)) }
                            itemsIndexed(products.value) { index, item ->
                                MetroProductListItem(product = item, isCatalog = vm.isCatalog,
                                    onFavoriteClick = { vm.toggleFavourite(item.id) },
                                    onCardClick = { onProductClick(item.id) },
                                    currency = vm.provideCurrencySymbol())
                                // With 20 products, only the row at index 19 matches, so reaching
                                // it requests the next product page on each composition of that
                                // row.
                                if (index == products.value.lastIndex) {
                                    SideEffect { vm.loadProducts() }
                                }
                            }
                        }
                    }
                }
            }
        }
    })
}
