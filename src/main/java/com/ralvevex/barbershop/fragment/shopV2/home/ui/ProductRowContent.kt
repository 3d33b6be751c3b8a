/*
 * Draws one row of a product grid inside a lazy list item, where items holds the products already
 * split into rows. Each product gets an equal-weight card with the same badge, price and click
 * handling as the single-column layout. Spacers stand in for missing columns, and composing the
 * last row asks the view model for more products.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoProductItem
import com.ralvevex.barbershop.fragment.shopV2.ui.provideCappuccinoPrice

class ProductRowContent(
    private val items: List<List<ShortProductResponse>>,
    private val vm: HomeViewModel,
    private val spanCount: Int,
    private val onProductClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Row {
            // Inside this loop, index is the column within the row and shadows the row index.
            // After the loop, index again means the row.
            item.forEachIndexed { index: Int, productResponse: ShortProductResponse ->
                val badgeText = when {
                    productResponse.firstVariant.isOutOfStock -> stringResource(R.string.OUT_OF_STOCK)
                    productResponse.firstVariant.isDiscount -> stringResource(R.string.discount_formatted, productResponse.firstVariant.discount)
                    productResponse.isRecentlyAdded -> stringResource(R.string.NEW)
                    else -> null
                }
                // Even columns get 18dp at the start and 8dp at the end, and odd columns the
                // reverse. With two columns, the outer edges get 18dp and the gap between the
                // cards is 16dp.
                CappuccinoProductItem(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = if (index % 2 == 0) 18.dp else 8.dp,
                            end = if (index % 2 == 0) 8.dp else 18.dp,
                            top = 16.dp,
                            bottom = 16.dp
                        ),
                    name = productResponse.name,
                    imageUrl = productResponse.imageUrl,
                    isFavourite = productResponse.isFavorite,
                    price = provideCappuccinoPrice(vm.currencySymbol, productResponse),
                    onClick = { onProductClick(productResponse.id) },
                    onFavouriteClick = { vm.toggleFavourite(productResponse.id) },
                    labelText = badgeText,
                    isCatalog = vm.isCatalog,
                    isDigital = productResponse.isDigital()
                )
            }
            // Fill the empty columns of an incomplete row
            if (item.size < spanCount) {
                // For example, with spanCount 3 and a last row of 1 product, two weight-1 spacers
                // keep that card one third of the row wide.
                repeat(spanCount - item.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // Request the next page once the last row is shown
            if (index == items.lastIndex) {
                // SideEffect runs after every successful composition of this row, so loadProducts
                // can be called again each time the last row recomposes.
                SideEffect(vm::loadProducts)
            }
        }
    }
}
