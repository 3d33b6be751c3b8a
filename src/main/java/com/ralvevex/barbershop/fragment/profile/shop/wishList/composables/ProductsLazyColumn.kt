/*
 * Shows wish-listed products in a vertically scrolling grid, two per row. Each cell shows the
 * product's name and image, plus its first variant's price formatted with the given currency.
 * Products are grouped into row chunks once for each new list. When the last row is composed, the
 * caller's onBottomReached runs so it can load the next page. While isAppending is true, a loading
 * indicator sits below the rows.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator

/**
 * Number of products per row and also the total weight each row divides, so changing it changes
 * both the chunking and the spacer fill.
 */
private const val CHUNK_SIZE = 2

@Composable
fun ProductsLazyColumn(
    products: List<ShortProductResponse>,
    currency: String,
    onBottomReached: () -> Unit,
    isAppending: Boolean,
) {
    // Recomputed only when the products list changes by equality; for example, five products give
    // rows of 2, 2 and 1.
    val productsWithHintsChunks = remember(products) { products.chunked(CHUNK_SIZE) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(productsWithHintsChunks.size) { index ->
            val chunk = productsWithHintsChunks[index]
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                chunk.forEach { product ->
                    WishedProductItem(
                        modifier = Modifier.weight(1f),
                        name = product.name,
                        imageUrl = product.imageUrl,
                        price = stringResource(
                            R.string.price_formatted_to_two_decimals_right,
                            currency,
                            product.firstVariant.price.value
                        )
                    ) { // todo add product feature added
                    }
                }
                // Fill the rest of an incomplete row so items keep the same width
                if (chunk.size < CHUNK_SIZE) {
                    // Example: with CHUNK_SIZE 2 and one product in the chunk, the spacer gets
                    // weight 1, so the lone item still takes half the row.
                    Spacer(Modifier.weight((CHUNK_SIZE - chunk.size).toFloat()))
                }
            }

            if (index == productsWithHintsChunks.lastIndex) {
                // SideEffect runs after every successful composition of the last row, so
                // onBottomReached may be called repeatedly while that row stays composed.
                SideEffect(onBottomReached)
            }
        }
        // Added as a separate item after all rows, so the indicator shows below the last row only
        // while a page is being appended.
        if (isAppending) {
            item {
                PaginationLoadingIndicator()
            }
        }
    }
}
