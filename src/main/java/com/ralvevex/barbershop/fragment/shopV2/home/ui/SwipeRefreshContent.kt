/*
 * Wraps the home feed in a LazyColumn that fills the available space, for use as SwipeRefresh
 * content. It returns a composable lambda that captures all inputs. Each time the lambda runs, it
 * builds a new LazyColumnContent as the column's item builder and hands it the State holders, so
 * items come from the latest list values.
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
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * The arguments pass through unchanged, in the order that the LazyColumnContent constructor
 * expects.
 */
@ExperimentalPagerApi
@Suppress("FunctionName", "unused")
internal fun SwipeRefreshContent(
    pagerState: PagerState,
    collections: State<List<ShortCollectionResponse>>,
    vm: HomeViewModel,
    onCollectionClick: (List<ShortCollectionResponse>, Int) -> Unit,
    featuredProducts: State<List<ShortProductResponse>>,
    onProductClick: (productId: Int) -> Unit,
    products: State<List<ShortProductResponse>>,
): @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = LazyColumnContent(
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
