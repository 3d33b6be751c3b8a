/*
 * Builds the shop home screen as one vertically scrolling lazy list. A collection pager item comes
 * first and is always added. A featured-products section and an all-products section follow, and
 * each is added only when its list is non-empty. Every list is read through its State value during
 * composition, so a change to any of them rebuilds the list contents. Product clicks are passed on
 * through onProductClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.google.accompanist.pager.PagerState

@Composable
internal fun CappuccinoHomeScreenContent(
    pagerState: PagerState,
    collections: State<List<ShortCollectionResponse>>,
    onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    featuredProducts: State<List<ShortProductResponse>>,
    vm: HomeViewModel,
    onProductClick: (Int) -> Unit,
    products: State<List<ShortProductResponse>>
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // CollectionPagerItem receives the pager state, the collections and the click
            // callback, and its result is invoked with this item scope. It is emitted even when
            // collections is empty.
            CollectionPagerItem(pagerState, collections, onCollectionClick)(this)
        }

        // The subtitle and the featured rows sit under one check, so an empty featured list
        // produces no heading either.
        if (featuredProducts.value.isNotEmpty()) {
            // featured
            item {
                ComposableSingletons.CappuccinoHomeScreen.featuredProductsSubtitle(this)
            }

            // There is one lazy item per featured product, and the index it is passed to the item
            // content.
            items(
                count = featuredProducts.value.size,
                itemContent = { ProductItemContent(
                    items = featuredProducts.value,
                    vm = vm,
                    onProductClick = onProductClick
                )(this, it) }
            )
        }

        if (products.value.isNotEmpty()) {
            item {
                ComposableSingletons.CappuccinoHomeScreen.allProductsSubtitle(this)
            }

            // products are shown two per row
            val rows = products.value.chunked(2)

            // Products are laid out as rows; for example, 5 products chunk into rows of 2, 2 and
            // 1, so rows.size is 3 and the last row holds a single product. The literal 2 passed
            // with rows is the same count used for chunking.
            items(
                count = rows.size,
                itemContent = { ProductRowContent(
                    rows,
                    vm,
                    2,
                    onProductClick
                )(this, it) }
            )
        }
    }
}

private fun loadProducts(vm: HomeViewModel) {
    vm.loadProducts()
}
