/*
 * Builds the lazy-column content for search results in a fixed order: header spacer, divider and
 * title, then one row per product. A no-products placeholder follows when the list is empty, and a
 * footer spacer comes last.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class SearchedProductsList(
    private val searchedProducts: State<List<ShortProductResponse>>,
    private val onProductClick: (Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = CappuccinoSubCollectionsScreenLambdas.headerSpacer)
        lazyColumn.item(content = CappuccinoSubCollectionsScreenLambdas.divider)
        lazyColumn.item(content = CappuccinoSubCollectionsScreenLambdas.productsTitle)
        // The state is read once here, so the row count and every row's lookup use the same list.
        val items = searchedProducts.value
        // With key set to null, rows are identified by position, not by product.
        lazyColumn.items(
            count = items.size,
            key = null,
            itemContent = { SearchedProductItemContent(items, onProductClick)(this, it) }
        )

        // With no results, the placeholder sits between the section title and the bottom spacer.
        if (searchedProducts.value.isEmpty()) {
            lazyColumn.item(content = CappuccinoSubCollectionsScreenLambdas.noProductsTitle)
        }
        lazyColumn.item(content = CappuccinoSubCollectionsScreenLambdas.footerSpacer)
        }
    }
