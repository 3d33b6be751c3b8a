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

/**
 * Sections stack in a fixed order: collections, then featured products, then all products. Both
 * product sections are left out entirely when their list is empty.
 */
@Composable
private fun CappuccinoHomeScreenContent(
    pagerState: PagerState,
    collections: State<List<ShortCollectionResponse>>,
    onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    dirty: Int,
    featuredProducts: State<List<ShortProductResponse>>,
    vm: HomeViewModel,
    onProductClick: (Int) -> Unit,
    products: State<List<ShortProductResponse>>
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            collectionsSection(pagerState, collections, onCollectionClick, dirty)
        }

        // An empty featured list adds neither the header nor any items.
        if (featuredProducts.value.isNotEmpty()) {
            // featured
            item {
                featuredHeader()
            }

            items(
                count = featuredProducts.value.size,
                itemContent = featuredProductItem(
                    products = featuredProducts.value,
                    vm = vm,
                    onProductClick = onProductClick
                )
            )
        }

        if (products.value.isNotEmpty()) {
            item {
                productsHeader()
            }

            // products are shown two per row
            val rows = products.value.chunked(2)

            // The count is the number of rows, not products. The 2 passed here must match the
            // chunk size above.
            items(
                count = rows.size,
                itemContent = productRow(
                    rows,
                    loadProducts = ::loadProducts,
                    vm,
                    2,
                    onProductClick
                )
            )
        }
    }
}

/**
 * Wraps the view model call so it can be passed as a function reference.
 */
private fun loadProducts(vm: HomeViewModel) {
    vm.loadProducts()
}
