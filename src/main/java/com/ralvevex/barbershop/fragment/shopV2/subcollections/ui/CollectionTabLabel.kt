/*
 * Draws a collection's name as black subtitle1 text; Content is a ColumnScope extension, so it
 * must be called inside a column receiver such as a Tab's content.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse

internal class CollectionTabLabel(
    private val collection: ShortCollectionResponse
) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = collection.name,
            style = MaterialTheme.typography.subtitle1,
            color = Color.Black
        )
    }
}
