/*
 * Composes the lazy list item for one subcollection. The entry at the index is cast to a
 * subcollection response and shown with its image and name, and a tap passes its id to the
 * callback.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

internal class WineryCollectionSubCollectionItem(
    private val items: List<Any>,
    private val onSubCollectionClick: (id: Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // A non-subcollection entry at this index throws ClassCastException.
        val subCollection = items[index] as ShortCollectionResponse.ShortSubCollectionResponse
        WinerySubCollectionItem(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 8.dp),
            imageUrl = subCollection.imageUrl,
            title = subCollection.name,
            onClick = { onSubCollectionClick(subCollection.id) },
        )
    }
}
