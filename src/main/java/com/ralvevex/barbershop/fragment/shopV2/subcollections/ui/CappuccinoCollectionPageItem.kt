/*
 * Draws one row of the product grid. Each product in items becomes a CappuccinoProductItem with
 * equal weight, and trailing spacers pad the row out to spanCount columns. Product and favourite
 * clicks are wrapped in action objects around the given callbacks. The price text is rebuilt from
 * currencyProvider for each item on every composition.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoProductItem
import com.ralvevex.barbershop.fragment.shopV2.ui.provideCappuccinoPrice

class CappuccinoCollectionPageItem(
    private val items: List<ShortProductResponse>,
    private val spanCount: Int,
    private val currencyProvider: () -> String,
    private val isCatalog: Boolean,
    private val onProductClick: (Int) -> Unit,
    private val onFavouriteClick: (Int) -> Unit,
) {

    /**
     * The operator lets an instance be called like a composable function from inside a lazy list
     * item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Products are laid out left to right in list order, and the index drives both the
            // padding parity and every field lookup.
            for (productIndex in items.indices) {
                // The label is picked in priority order from the first variant only. Out of stock
                // beats a discount, a discount beats the recently-added tag, and with none of
                // these the label is null.
                CappuccinoProductItem(
                    modifier = Modifier
                        .weight(1f)
                        // Even and odd columns mirror their side paddings
                        .padding(
                            start = if (productIndex % 2 == 0) 18.dp else 8.dp,
                            end = if (productIndex % 2 == 0) 8.dp else 18.dp,
                            top = 16.dp,
                            bottom = 0.dp
                        )
                        .clickable(onClick = NoOpAction),
                    name = items[productIndex].name,
                    imageUrl = items[productIndex].imageUrl,
                    isFavourite = items[productIndex].isFavorite,
                    price = provideCappuccinoPrice(currencyProvider(), items[productIndex]),
                    onClick = ProductClickAction(onProductClick, items[productIndex]),
                    onFavouriteClick = FavouriteClickAction(onFavouriteClick, items[productIndex]),
                    labelText =
                    if (items[productIndex].firstVariant.isOutOfStock) stringResource(R.string.OUT_OF_STOCK)
                    else if (items[productIndex].firstVariant.isDiscount) {
                        // The discount value is passed as the format argument of
                        // discount_formatted, so that string resource decides how the number is
                        // shown.
                        stringResource(
                            id = R.string.discount_formatted,
                            items[productIndex].firstVariant.discount
                        )
                    } else if (items[productIndex].isRecentlyAdded) stringResource(R.string.NEW) else null,
                    isCatalog = isCatalog,
                    isDigital = items[productIndex].isDigital()
                )
            }
            // Fill the unused columns so a short row keeps the item width
            if (items.size < spanCount) {
                // With spanCount 3 and one item, this adds two spacers, so the item takes a third
                // of the row. When items.size is at least spanCount, the guard adds no spacer and
                // the items share the full width.
                for (i in 0 until (spanCount - items.size)) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
