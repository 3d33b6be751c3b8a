/*
 * Renders one row of a lazy product grid. The list entry at the given index holds that row's
 * products, each drawn as an equally weighted card, and empty spacers fill any missing columns.
 * After the row is composed, the last item fires the load-more callback if the observed product
 * list is non-empty. Price and badge flags all come from each product's first variant.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryProductCard
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice

/**
 * Each entry of items at a composed index must be a List of products, and columnsCount sets how
 * many equal cells a row spans.
 */
internal class WineryCollectionProductRow(
    private val items: List<Any>,
    private val onLastItemVisible: () -> Unit,
    private val columnsCount: Int,
    private val currency: String,
    private val isCatalog: Boolean,
    private val onProductClick: (id: Int) -> Unit,
    private val onFavouriteClick: (id: Int) -> Unit,
    private val products: State<List<ShortProductResponse>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast checks only that the entry is a List. A non-list entry throws
        // ClassCastException here, while wrong element types fail later when they are used.
        val row = items[index] as List<ShortProductResponse>
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier,
            content = {
                row.forEach { product ->
                    WineryProductCard(
                        title = product.name,
                        imageUrl = product.imageUrl,
                        price = provideWineryPrice(
                            isDiscounted = product.firstVariant.isDiscount,
                            currency = currency,
                            price = product.firstVariant.price.value,
                            discountPercent = product.firstVariant.discount,
                        ),
                        onProductClick = { onProductClick(product.id) },
                        onFavClick = { onFavouriteClick(product.id) },
                        isFavourite = product.isFavorite,
                        isOutOfStock = product.firstVariant.isOutOfStock,
                        isRecentlyAdded = product.isRecentlyAdded,
                        isDiscount = product.firstVariant.isDiscount,
                        discount = product.firstVariant.discount,
                        isCatalog = isCatalog,
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 8.dp)
                            .weight(
                                weight = 1f,
                            ),
                        isDigital = product.isDigital(),
                    )
                }
                // Fill an incomplete row with empty cells
                if (row.size < columnsCount) {
                    // Example: with columnsCount 3 and a row of 1 product, 2 weighted spacers are
                    // added, so the card keeps one third of the width instead of stretching across
                    // the row.
                    repeat(columnsCount - row.size) {
                        Spacer(
                            modifier = Modifier.weight(
                                weight = 1f,
                            ),
                        )
                    }
                }
            },
        )
        // Reading the state value during composition makes this item recompose when the product
        // list changes, and an empty list suppresses the callback.
        val products = this@WineryCollectionProductRow.products.value
        // Notify once the last item has been composed
        if (products.isNotEmpty() && index == items.lastIndex) {
            // SideEffect runs after every successful composition of the last item, so the callback
            // can fire again on recomposition and must tolerate repeated calls.
            SideEffect(onLastItemVisible)
        }
    }
}
