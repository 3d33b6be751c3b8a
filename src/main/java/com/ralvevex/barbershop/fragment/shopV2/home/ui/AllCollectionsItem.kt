/*
 * Renders a list of short collections as one full-width row inside a lazy list item. Each
 * collection gets an equal share of the width, and tapping one passes its id to the click
 * callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

class AllCollectionsItem(
    private val collections: List<ShortCollectionResponse>,
    private val onCollectionClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each entry gets weight 1f, so three collections each take a third of the row. An
            // empty list renders an empty row.
            collections.forEach { collection ->
                CollectionItem(
                    modifier =
                    Modifier
                        .weight(1f)
                        .clickable { onCollectionClick(collection.id) },
                    collection = collection,
                )
            }
        }
    }
}
