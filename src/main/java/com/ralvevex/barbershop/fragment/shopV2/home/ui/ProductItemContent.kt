/*
 * Draws one product from a flat list as a padded product card inside a lazy list item. The index
 * picks the product from items. The badge, price and flags come from that product and the view
 * model. Taps go to onProductClick with the product id, and favourite taps go to the view model's
 * toggle.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoProductItem
import com.ralvevex.barbershop.fragment.shopV2.ui.provideCappuccinoPrice

class ProductItemContent(
    private val items: List<ShortProductResponse>,
    private val vm: HomeViewModel,
    private val onProductClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = this.items[index]
        // Only one badge shows. Out of stock comes before discount, and discount comes before
        // recently added. When none applies, no label is passed.
        val badgeText = when {
            item.firstVariant.isOutOfStock -> stringResource(R.string.OUT_OF_STOCK)
            item.firstVariant.isDiscount -> stringResource(R.string.discount_formatted, item.firstVariant.discount)
            item.isRecentlyAdded -> stringResource(R.string.NEW)
            else -> null
        }
        CappuccinoProductItem(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            name = item.name,
            imageUrl = item.imageUrl,
            isFavourite = item.isFavorite,
            price = provideCappuccinoPrice(vm.currencySymbol, item),
            onClick = { onProductClick(item.id) },
            onFavouriteClick = { vm.toggleFavourite(item.id) },
            labelText = badgeText,
            isCatalog = vm.isCatalog,
            isDigital = item.isDigital()
        )
    }
}
