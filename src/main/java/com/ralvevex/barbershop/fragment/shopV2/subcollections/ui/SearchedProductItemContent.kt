/*
 * Renders one row of the searched-products list. It takes the product at the given index and shows
 * its image and name; a click runs ProductClickAction with the caller's callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.fragment.shopV2.home.ui.CappuccinoSearchedProduct
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

internal class SearchedProductItemContent(
    private val items: List<ShortProductResponse>,
    private val onProductClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // This stays in range because SearchedProductsList sets the row count from this same list.
        val product = items[index]
        CappuccinoSearchedProduct(
            modifier = Modifier
                .clickable(onClick = ProductClickAction(onProductClick, product)),
            imageUrl = product.imageUrl,
            name = product.name
        )
    }
}
