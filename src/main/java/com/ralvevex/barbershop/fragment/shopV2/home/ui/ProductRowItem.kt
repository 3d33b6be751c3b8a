/*
 * Draws one grid row of product cards for a lazy list, taking each row as a prepared list of
 * products. Cards share the row width equally through weight, and spacers pad short rows so widths
 * stay the same. The view model supplies the currency symbol, catalog mode and favourite toggling.
 * When the slot index is the last index of chunks, a LoadProductsAction built from the view model
 * is handed to SideEffect.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryProductCard
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice

class ProductRowItem(
    private val items: List<List<ShortProductResponse>>,
    private val chunks: List<List<ShortProductResponse>>,
    private val vm: HomeViewModel,
    private val columnCount: Int,
    private val onProductClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Row content comes from items, but the load trigger below compares index with chunks, so
        // both lists need the same row count for it to fire on the final row.
        val row = items[index]
        Row {
            // Outer edges get 18dp and inner edges 6dp, so with 3 columns the gap between cards is
            // 6 + 6 = 12dp. A card in a short row never reaches idx columnCount - 1, so its end
            // padding stays 6dp.
            row.forEachIndexed { idx, product ->
                WineryProductCard(
                    modifier = Modifier
                        .padding(
                            start = if (idx == 0) 18.dp else 6.dp,
                            top = 8.dp,
                            end = if (idx == columnCount - 1) 18.dp else 6.dp,
                            bottom = 8.dp,
                        )
                        .weight(1f),
                    title = product.name,
                    imageUrl = product.imageUrl,
                    price = provideWineryPrice(
                        product.firstVariant.isDiscount,
                        vm.currencySymbol,
                        product.firstVariant.price.value,
                        product.firstVariant.discount,
                    ),
                    onProductClick = RowProductOpenAction(onProductClick, product),
                    onFavClick = RowProductFavouriteAction(vm, product),
                    isFavourite = product.isFavorite,
                    isOutOfStock = product.firstVariant.isOutOfStock,
                    isRecentlyAdded = product.isRecentlyAdded,
                    isDiscount = product.firstVariant.isDiscount,
                    discount = product.firstVariant.discount,
                    isCatalog = vm.isCatalog,
                    isDigital = product.isDigital(),
                )
            }
            // Fill an incomplete row so the cards keep the same width
            if (row.size < columnCount) {
                // Example: with columnCount 3 and 2 products, one weighted spacer is added, so
                // each card still takes a third of the row.
                repeat(columnCount - row.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
        // Reaching the last row requests more products
        if (index == chunks.lastIndex) {
            // SideEffect runs after every successful composition, so the action runs again each
            // time this last row recomposes, not only once.
            SideEffect(LoadProductsAction(vm))
        }
    }
}
