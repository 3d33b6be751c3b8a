/*
 * Renders at most the last two of the given collections in one full-width row of a lazy list item.
 * The entries share the width equally, and tapping one passes its id to the click callback.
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

class LastTwoCollectionsItem(
    private val visibleCollections: List<ShortCollectionResponse>,
    private val onCollectionClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // takeLast(2) keeps list order: with collections A, B and C, the row shows B then C. A
            // single entry fills the whole row.
            visibleCollections.takeLast(2).forEach { collection ->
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
