/*
 * Renders one row of a lazy product grid. The row at the given position in items becomes product
 * cards that share the width equally, and empty spacers pad a short row up to columnCount. Each
 * card gets click and favourite callbacks bound to its product and this sub-collection. items
 * supplies the row's products, while chunks only decides which position counts as last; reaching
 * that position asks the view model to load products for the sub-collection.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryProductCard
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice

class WineryItemsIndexedRowContent(
    val items: List<List<ShortProductResponse>>,
    val chunks: List<List<ShortProductResponse>>,
    val columnCount: Int,
    val vm: ProductsViewModel,
    val onProductClick: (Int) -> Unit,
    val subCollection: ShortCollectionResponse.ShortSubCollectionResponse
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        position: Int
    ) {
        // The products in this row; indexing throws if position is outside items.
        var childrenPosition = items[position]
        var rowSize: Int = childrenPosition.size
        // The Row scope is what makes Modifier.weight available to the cards and spacers below.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            for (rowItem: ShortProductResponse in childrenPosition) {
                // Price, stock and discount state all come from the product's firstVariant, and
                // weight(1f, true) gives every card an equal share of the row.
                WineryProductCard(
                    modifier = Modifier.weight(1f, true).padding(6.dp),
                    title = rowItem.name,
                    imageUrl = rowItem.imageUrl,
                    price = provideWineryPrice(
                        rowItem.firstVariant.isDiscount,
                        vm.provideCurrencySymbol(),
                        rowItem.firstVariant.price.value,
                        rowItem.firstVariant.discount
                    ),
                    onProductClick = WineryProductClickAction(onProductClick, rowItem),
                    onFavClick = WineryProductFavouriteAction(vm, rowItem, subCollection),
                    isFavourite = rowItem.isFavorite,
                    isOutOfStock = rowItem.firstVariant.isOutOfStock,
                    isRecentlyAdded = rowItem.isRecentlyAdded,
                    isDiscount = rowItem.firstVariant.isDiscount,
                    discount = rowItem.firstVariant.discount,
                    isCatalog = vm.isCatalog,
                    isDigital = rowItem.isDigital()
                )
            }
            // Fill an incomplete row with empty weighted cells so cards keep the column width
            if (rowSize < columnCount) {
                // For example, with columnCount 3 and a single product in the row, two spacers are
                // added, so the card keeps one third of the width instead of stretching across it.
                var emptySquaresCount = columnCount - rowSize
                for (n in 0 until emptySquaresCount) {
                    Spacer(modifier = Modifier.weight(1f, true))
                }
            }
        }
        // Composing the last row triggers loading products of this sub-collection
        if (position == chunks.lastIndex) {
            // SideEffect runs after every successful composition of this row, so loadProduct can
            // be called again each time the last row recomposes.
            SideEffect(
                effect = WineryLoadProductAction(
                    vm = vm,
                    subCollection = subCollection
                )
            )
        }
    }
}
