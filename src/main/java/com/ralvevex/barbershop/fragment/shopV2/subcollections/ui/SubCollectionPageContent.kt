/*
 * Shows one pager page for a sub-collection, with its product page wrapped in swipe-to-refresh.
 * The page index picks a collection from the list. The view model supplies refresh state and
 * product flows keyed by that collection's id. Pulling down and reaching the last item both build
 * a LoadProductsAction for the same view model and collection.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import kotlinx.coroutines.flow.emptyFlow

@Composable
internal fun PagerScope.wineryCollectionPageContent(
    vm: SubCollectionsViewModel,
    pageIndex: Int,
    collections: List<ShortCollectionResponse>,
    onProductClick: (Int) -> Unit,
    onSubCollectionClick: (Int, ShortCollectionResponse) -> Unit,
) {
    // pageIndex must be a valid index into collections, or this throws.
    val collection = collections[pageIndex]
    // Collections without a refresh flow are treated as not refreshing
    val isRefreshing by (vm.isRefreshing[collection.id] ?: emptyFlow())
        .collectAsState(false)
    SwipeRefresh(
        rememberSwipeRefreshState(isRefreshing),
        LoadProductsAction(vm, collection),
    ) {
        // The !! requires productFlows to already hold this collection's id. Subcollection clicks
        // are passed on with the page's collection attached.
        WineryCollectionPage(
            subcollections = collection.subCollections,
            productsFlow = vm.productFlows[collection.id]!!,
            onLastItemVisible = LoadProductsAction(vm, collection),
            currency = vm.provideCurrencySymbol(),
            onSubCollectionClick = { onSubCollectionClick(it, collection) },
            onProductClick = onProductClick,
            onFavouriteClick = FavouriteToggleHandler(vm, collection),
            isCatalog = vm.isCatalog
        )
    }
}
