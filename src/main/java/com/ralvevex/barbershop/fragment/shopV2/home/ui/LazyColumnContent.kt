/*
 * Fills a lazy list with the shop home sections in a fixed order: the collection pager, then
 * featured products one per item, then all products grouped into rows of two. The class acts as
 * the LazyListScope builder that a LazyColumn receives as its content. It reads each State's value
 * while building, so the item counts match the lists held at that moment. A subtitle is added only
 * when its list has entries.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
@Suppress("FunctionName", "unused")
internal class LazyColumnContent(
    private val pagerState: PagerState,
    private val collections: State<List<ShortCollectionResponse>>,
    private val vm: HomeViewModel,
    private val onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    private val featuredProducts: State<List<ShortProductResponse>>,
    private val onProductClick: (productId: Int) -> Unit,
    private val products: State<List<ShortProductResponse>>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The pager is always the first item, even when the collections list is empty.
        scope.item {
            CollectionPagerItem(
                pagerState,
                collections,
                onCollectionClick
            )(this)
        }
        if (featuredProducts.value.isNotEmpty()) {
            scope.item { ComposableSingletons.CappuccinoHomeScreen.featuredProductsSubtitle(this) }
        }
        // One item per featured product, and the index picks the entry from the list passed in; an
        // empty list adds no items.
        scope.items(featuredProducts.value.size) { index ->
            ProductItemContent(
                featuredProducts.value,
                vm,
                onProductClick
            )(this, index)
        }
        if (products.value.isNotEmpty()) {
            scope.item { ComposableSingletons.CappuccinoHomeScreen.allProductsSubtitle(this) }
        }
        // Products are laid out two per row
        val chunkedProducts = products.value.chunked(2)
        // Example: five products chunk into [[p1, p2], [p3, p4], [p5]], giving three items with
        // one product in the last row. Each row gets the whole chunked list plus its index, and
        // the same 2 used for chunking is passed on.
        scope.items(chunkedProducts.size) { index ->
            ProductRowContent(
                chunkedProducts,
                vm,
                2,
                onProductClick
            )(this, index)
        }
    }
    private fun toggleFavourite(vm: HomeViewModel, productId: Int) {
        vm.toggleFavourite(productId)
    }
    private fun loadProducts(vm: HomeViewModel) {
        vm.loadProducts()
    }
}
