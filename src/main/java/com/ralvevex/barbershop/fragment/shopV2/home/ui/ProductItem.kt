/*
 * Draws one full-width product card in a lazy list slot. The product is taken from items by the
 * slot index. Its first variant supplies the price, discount and stock flags, while the view model
 * supplies the currency symbol and catalog mode. Taps go through action objects that hold the
 * product and forward its id to the click handler or to the view model's favourite toggle.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryProductCard
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice

class ProductItem(
    private val items: List<ShortProductResponse>,
    private val vm: HomeViewModel,
    private val onProductClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list must declare exactly items.size slots.
        val product = items[index]
        // The 18dp horizontal padding matches the outer edge padding used by the grid rows.
        WineryProductCard(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 8.dp)
                .fillMaxWidth(),
            title = product.name,
            imageUrl = product.imageUrl,
            price = provideWineryPrice(
                product.firstVariant.isDiscount,
                vm.currencySymbol,
                product.firstVariant.price.value,
                product.firstVariant.discount,
            ),
            onProductClick = ProductOpenAction(onProductClick, product),
            onFavClick = ProductFavouriteAction(vm, product),
            isFavourite = product.isFavorite,
            isOutOfStock = product.firstVariant.isOutOfStock,
            isRecentlyAdded = product.isRecentlyAdded,
            isDiscount = product.firstVariant.isDiscount,
            discount = product.firstVariant.discount,
            isCatalog = vm.isCatalog,
            isDigital = product.isDigital(),
        )
    }
}
