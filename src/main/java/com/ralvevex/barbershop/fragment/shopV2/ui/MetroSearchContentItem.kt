/*
 * Draws one lazy-list row as a product card. Favorite and card clicks go through per-product
 * wrappers that forward the product id, and onBottomReached is raised when the row's index is the
 * last index of products.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class MetroSearchContentItem(
    private val items: List<Any?>,
    private val currency: String,
    private val isCatalog: Boolean,
    private val products: List<Any?>,
    private val onBottomReached: () -> Unit,
    private val onFavoriteClick: (Int) -> Unit,
    private val onProductClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The element at index must be a ShortProductResponse, and any other type there throws
        // ClassCastException.
        val product = items[index] as ShortProductResponse
        MetroProductListItem(
            product = product,
            onFavoriteClick = MetroSearchContentFavoriteClick(
                onFavoriteClick = onFavoriteClick,
                product = product,
            ),
            onCardClick = MetroSearchContentProductClick(
                onProductClick = onProductClick,
                product = product,
            ),
            currency = currency,
            isCatalog = isCatalog,
        )
        // Notify once the last product has been composed
        if (index == products.lastIndex) {
            // SideEffect runs after every successful composition of this row, so onBottomReached
            // can fire more than once for the same index. With an empty products list, lastIndex
            // is -1 and it never fires.
            SideEffect(onBottomReached)
        }
    }
}
