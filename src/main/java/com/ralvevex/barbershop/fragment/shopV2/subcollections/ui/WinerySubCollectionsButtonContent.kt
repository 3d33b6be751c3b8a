/*
 * Draws the inside of a go-to-cart button row: a boxed product count, a centered label that takes
 * the leftover width, and the cart total with the view model's currency symbol. Both State values
 * are read during composition, so the row recomposes whenever the count or the total changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel

internal class WinerySubCollectionsButtonContent(
    private val vm: SubCollectionsViewModel,
    private val productCount: State<Int?>,
    private val cartTotalPrice: State<Float?>
) {
    @Composable
    fun RowScope.Content() {
        // Dark translucent rounded box with at least a 44dp square size, used here only for the
        // count badge.
        val secondaryButtonModifier = Modifier
            .defaultMinSize(minWidth = 44.dp, minHeight = 44.dp)
            .background(color = Color.Black.copy(alpha = 0.2f), shape = RoundedCornerShape(4.dp))
            .padding(12.dp)
        // Both State values must be non-null before this row is composed; a null count or total
        // throws a NullPointerException here or at the price text.
        Text(
            text = stringResource(id = R.string.products_count, productCount.value!!),
            modifier = secondaryButtonModifier,
            color = MaterialTheme.colors.onPrimary
        )
        // Weight 1f gives this label all width left after the count and price texts, which pushes
        // the price to the row's end.
        Text(
            text = stringResource(id = R.string.GO_TO_CART),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(
                id = R.string.price_formatted_to_two_decimals_left,
                vm.provideCurrencySymbol(),
                cartTotalPrice.value!!
            ),
            color = MaterialTheme.colors.onPrimary
        )
    }
}
