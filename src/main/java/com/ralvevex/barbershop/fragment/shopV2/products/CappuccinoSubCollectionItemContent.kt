/*
 * Draws one row of a lazily listed product grid. The lazy list calls this object with a row index,
 * and it lays out that row's products side by side at equal weight. Each product shows at most one
 * label, picked by priority. When the last row is composed, a side effect reports it to the
 * caller, for example to load more.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoProductItem
import com.ralvevex.barbershop.fragment.shopV2.ui.provideCappuccinoPrice

// Renders one row of products, padding empty columns with spacers
class CappuccinoSubCollectionItemContent(
    private val items: List<List<ShortProductResponse>>,
    private val onLastItemVisible: () -> Unit,
    private val columnCount: Int,
    private val chunks: List<List<ShortProductResponse>>,
    private val currency: String,
    private val isCatalog: Boolean,
    private val onProductClick: (ShortProductResponse) -> Unit,
    private val onFavouriteClick: (ShortProductResponse) -> Unit,
    private val productsDelegate: State<List<ShortProductResponse>>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val rowItems = items[index]
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            rowItems.forEachIndexed { productIndex, item ->
                val tag = when {
                    // The first matching branch wins, so a discounted item that is out of stock
                    // shows only the out-of-stock label. An item that matches none of the branches
                    // gets a null label.
                    item.firstVariant.isOutOfStock -> {
                        stringResource(id = R.string.OUT_OF_STOCK)
                    }

                    item.firstVariant.isDiscount -> {
                        stringResource(
                            R.string.discount_formatted,
                            item.firstVariant.discount
                        )
                    }

                    item.isRecentlyAdded -> {
                        stringResource(id = R.string.NEW)
                    }

                    else -> null
                }
                // Padding leaves an 8dp gutter on inner edges only: no start padding in the first
                // column, no end padding in column columnCount - 1, no top padding in row 0, and
                // no bottom padding in the row at chunks.lastIndex. With three columns, the middle
                // item has 8dp on each side, so neighbouring items sit 16dp apart.
                CappuccinoProductItem(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(
                            start = if (productIndex == 0) 0.dp else 8.dp,
                            top = if (index == 0) 0.dp else 8.dp,
                            end = if (productIndex == columnCount - 1) 0.dp else 8.dp,
                            bottom = if (index == chunks.lastIndex) 0.dp else 8.dp
                        ),
                    name = item.name,
                    imageUrl = item.imageUrl,
                    isFavourite = item.isFavorite,
                    price = provideCappuccinoPrice(currency, item),
                    onClick = { onProductClick(item) },
                    onFavouriteClick = { onFavouriteClick(item) },
                    labelText = tag,
                    isCatalog = isCatalog,
                    isDigital = item.isDigital()
                )
            }
            // Spacers take the place of missing products so that columns keep their width. With
            // columnCount 3 and two items, one spacer is added and each item stays one third wide.
            // If a row has more items than columnCount, the count is negative and repeat adds
            // nothing.
            repeat(columnCount - rowItems.size) {
                Spacer(
                    modifier = Modifier.weight(
                        weight = 1f
                    )
                )
            }
        }
        // SideEffect runs after every composition of the last row that completes, not just the
        // first one. The callback can therefore fire repeatedly, and the caller must tolerate
        // duplicate calls.
        if (index == items.lastIndex) {
            SideEffect {
                onLastItemVisible.invoke()
            }
        }
    }
}
