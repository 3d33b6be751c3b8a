/*
 * Draws the header for one sub-collection in a lazy list: a pluralized product count at the start,
 * when one is known, and a filter button at the end. The count is read from the shared
 * productCountMap state by sub-collection id, so the header recomposes when that map changes. The
 * filter button passes the sub-collection id to onFilterClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.ui.pluralResource

class WineryProductsSubCollectionHeader(
    private val subCollection: ShortCollectionResponse.ShortSubCollectionResponse,
    private val productCountMap: State<Map<Int, Int?>>,
    private val onFilterClick: (Int) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Filling the width lets the count and the button align to opposite edges of the same box.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // With no entry, or a null count, for this id, the text is left out and only the
            // filter button shows; the same count both picks the plural form and fills the format
            // argument.
            productCountMap.value[subCollection.id]?.let { productCountText ->
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(top = 8.dp, bottom = 14.dp),
                    text = pluralResource(
                        R.plurals.products_counter,
                        productCountText,
                        *arrayOf(productCountText)
                    ),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onBackground
                )
            }
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = { onFilterClick(subCollection.id) },
                content = ComposableSingletonsWineryProductsScreen.filterIcon
            )
        }
    }
}
