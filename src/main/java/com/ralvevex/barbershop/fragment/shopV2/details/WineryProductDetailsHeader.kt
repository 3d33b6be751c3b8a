/*
 * Renders the heading of a product details list: the product's name in large theme text, with a
 * favorite button to its right. The class is itself a composable function of LazyItemScope, so an
 * instance can be handed to a lazy list as item content. It reads only the product it was built
 * with and forwards button clicks to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

internal class WineryProductDetailsHeader(
    private val vm: ProductDetailsViewModel,
    private val product: FullProductResponse
) : @Composable
(LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        // Padding is 18dp on each side and 30dp on top, with none at the bottom, so the next list
        // item starts directly below the name.
        Row(
            modifier = Modifier.padding(
                start = 18.dp,
                top = 30.dp,
                end = 18.dp,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name column all the width left after the button is measured, so
            // a long name wraps rather than pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = product.name,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h2
                )
            }
            // The click goes straight to the view model by method reference, and the icon content
            // is built from the same product.
            IconButton(vm::onFavoriteClick) { FavoriteIcon(product) }
        }
    }
}
