/*
 * Renders one row of a product grid from a list of chunks, where each chunk holds one row's
 * products. Each product becomes an equally weighted card priced from its first variant, and
 * clicks pass the product id upward. Incomplete rows are padded with weighted spacers so their
 * cards keep the widths of a full row. Composing the last row reports that the bottom was reached.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

@Composable
internal fun LazyItemScope.wineryProductsRow(
    chunks: List<List<ShortProductResponse>>,
    itemIndex: Int,
    currency: String,
    columnCount: Int,
    onBottomReached: () -> Unit,
    isCatalog: Boolean,
    onProductClick: (Int) -> Unit,
    onFavClick: (Int) -> Unit
) {
    // itemIndex must be a valid index into chunks, or this throws.
    val chunk = chunks[itemIndex]

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Edge cards get no outer padding: with 3 cards, the first has start 0 and end 4 dp, the
        // middle has 4 and 4, and the last has 4 and 0.
        chunk.forEachIndexed { index: Int, itemData: ShortProductResponse ->
            WineryProductCard(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(
                        start = if (index == 0) 0.dp else 4.dp,
                        top = 4.dp,
                        end = if (index == chunk.lastIndex) 0.dp else 4.dp,
                        bottom = 4.dp
                    ),
                title = itemData.name,
                imageUrl = itemData.imageUrl,
                price = provideWineryPrice(
                    itemData.firstVariant.isDiscount,
                    currency,
                    itemData.firstVariant.price.value,
                    itemData.firstVariant.discount
                ),
                onProductClick = { onProductClick(itemData.id) },
                onFavClick = { onFavClick(itemData.id) },
                isFavourite = itemData.isFavorite,
                isOutOfStock = itemData.firstVariant.isOutOfStock,
                isRecentlyAdded = itemData.isRecentlyAdded,
                isDiscount = itemData.firstVariant.isDiscount,
                discount = itemData.firstVariant.discount,
                isCatalog = isCatalog,
                isDigital = itemData.isDigital()
            )
        }

        // Fill the missing columns of an incomplete row with empty space
        if (columnCount > chunk.size) {
            // For example, 3 columns and a chunk of 1 adds 2 spacers.
            repeat(columnCount - chunk.size) {
                Spacer(
                    modifier = Modifier.weight(weight = 1f)
                )
            }
        }
    }
    if (itemIndex == chunks.lastIndex) {
        // SideEffect runs after each successful composition of the last row, so onBottomReached
        // may fire more than once.
        SideEffect(onBottomReached)
    }
}
