/*
 * Renders the product's collection name as a grey caption inside a lazy list item; the
 * LazyItemScope argument is not used.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroGrayColor

internal class ProductCollectionCaption(
    private val product: FullProductResponse
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The collection is force-unwrapped, so this item should only be added for products with a
        // non-null collection; otherwise composing throws a NullPointerException.
        Text(
            text = product.collection!!.name,
            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.caption,
            color = MetroGrayColor
        )
    }
}
