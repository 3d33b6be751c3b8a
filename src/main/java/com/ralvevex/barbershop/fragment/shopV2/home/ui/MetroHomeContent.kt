/*
 * Renders the shop home body as either search results or a pull-to-refresh list, chosen by the
 * flag passed to invoke. Search results, the refresh flag, currency and catalog mode are read from
 * the view model. Collections and products arrive from the caller as State lists, so changes to
 * them recompose this content. Taps leave through the constructor callbacks, while favourite
 * toggles, refresh and paging go straight to the view model. The home list stacks collections,
 * action buttons, a subtitle and then every product.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductListItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchContent
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

internal class MetroHomeContent(
    private val vm: HomeViewModel,
    private val onProductClick: (Int) -> Unit,
    private val collections: State<List<ShortCollectionResponse>>,
    private val onCollectionClick: (Int) -> Unit,
    private val onFeaturedClick: () -> Unit,
    private val onAllCollectionsClick: () -> Unit,
    private val products: State<List<ShortProductResponse>>
) {

    @Composable
    operator fun invoke(isSearchActive: Boolean) {
        // In search mode the home list is not built at all, and paging calls loadMoreSearchResults
        // instead of loadProducts.
        if (isSearchActive) {
            MetroSearchContent(
                products = vm.searchedProducts.collectAsState().value,
                onProductClick = onProductClick,
                onFavoriteClick = { vm.toggleFavourite(it) },
                currency = vm.currencySymbol,
                onBottomReached = { vm.loadMoreSearchResults() },
                isCatalog = vm.isCatalog
            )
        } else {
            SwipeRefresh(
                state = rememberSwipeRefreshState(vm.isRefreshing.collectAsState().value),
                onRefresh = vm::refresh,
                content = {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // At most three collections are used, so with five collections the last
                        // two are ignored.
                        val collectionsShort = collections.value.take(3)
                        // Exactly three collections go to both collectionRow and
                        // LastTwoCollectionsItem, while fewer, including none, all go to
                        // AllCollectionsItem.
                        if (collectionsShort.size == 3) {
                            item(content = collectionRow(collectionsShort, onCollectionClick))
                            item { with(LastTwoCollectionsItem(collectionsShort, onCollectionClick)) { Content() } }
                        } else {
                            item { with(AllCollectionsItem(collectionsShort, onCollectionClick)) { Content() } }
                        }
                        item { with(ButtonsItemContent(onFeaturedClick, onAllCollectionsClick)) { Content() } }
                        item(content = ComposableSingletons.MetroHomeScreen.allProductsSubtitle)
                        itemsIndexed(products.value) { index, currentProduct ->
                            MetroProductListItem(
                                product = currentProduct,
                                onFavoriteClick = { vm.toggleFavourite(currentProduct.id) },
                                onCardClick = { onProductClick(currentProduct.id) },
                                currency = vm.currencySymbol,
                                isCatalog = vm.isCatalog
                            )
                            // Composing the last product asks for the next page. With 20 products
                            // this fires at index 19 after composition succeeds, and again on each
                            // recomposition of that item.
                            if (index == products.value.lastIndex) {
                                SideEffect {
                                    vm.loadProducts()
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
