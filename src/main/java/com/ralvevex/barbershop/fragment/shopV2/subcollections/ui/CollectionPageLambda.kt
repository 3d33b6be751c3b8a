/*
 * Renders one collection's pager page by binding a ShortCollectionResponse and the
 * SubCollectionsViewModel into a CappuccinoCollectionPage call. The collection id selects that
 * page's product flow in the view model, and it is passed back on paging, favourite toggles and
 * sub-collection clicks. Reading isLoadingProducts.value during composition makes the page
 * recompose when that state changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel
import com.google.accompanist.pager.ExperimentalPagerApi

@ExperimentalFoundationApi
@ExperimentalAnimationApi
@ExperimentalPagerApi
internal class CollectionPageLambda(
    private val collection: ShortCollectionResponse,
    private val vm: SubCollectionsViewModel,
    private val onProductClick: (Int) -> Unit,
    private val onSubCollectionClick: (List<ShortCollectionResponse.ShortSubCollectionResponse>, ShortCollectionResponse, Int) -> Unit,
    private val isLoadingProducts: State<Boolean>
) {

    @Composable
    operator fun invoke() = CappuccinoCollectionPage(
        modifier = Modifier.fillMaxSize(),
        subcollections = collection.subCollections,
        productsFlow = vm.productFlows[collection.id]!!,
        onLastItemVisible = { vm.loadProduct(collection.id) },
        onSubCollectionClick = { index ->
            onSubCollectionClick(
                collection.subCollections,
                collection,
                index
            )
        },
        currencyProvider = vm::provideCurrencySymbol,
        onProductClick = onProductClick,
        isLoadingProducts = isLoadingProducts.value,
        onFavouriteClick = { vm.toggleFavourite(it, collection.id) },
        isCatalog = vm.isCatalog
    )
}
