package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroProductGridItem

// Item content of the related products row; the first and last items get wider outer padding.
class MetroRelatedProductsItemContent(
    private val products: List<ShortProductResponse>,
    private val items: List<ShortProductResponse>,
    private val currency: String?,
    private val isCatalog: Boolean,
    private val onFavouriteClick: (ShortProductResponse) -> Unit,
    private val onRelatedClick: (ShortProductResponse) -> Unit,
) {
    /**
     * Renders one card of the related-products row for the given index; the caller decides how
     * many indices there are.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or this lookup throws IndexOutOfBoundsException.
        val product = items[index]

        // Inner gaps are 8dp per side, so neighbours sit 16dp apart. The row's outer edges get
        // 16dp. The end check uses items.lastIndex, not products.
        MetroProductGridItem(
            modifier = Modifier
                .padding(
                    start = if (index == 0) 16.dp else 8.dp,
                    top = 20.dp,
                    end = if (index == items.lastIndex) 16.dp else 8.dp,
                    bottom = 32.dp,
                )
                .width(156.dp),
            product = product,
            onFavoriteClick = { onFavouriteClick(product) },
            onCardClick = { onRelatedClick(product) },
            currency = currency.orEmpty(),
            isCatalog = isCatalog,
        )
    }
}
