/*
 * Draws a lazy-list item with a quantity label and a counter that shows the quantity state and
 * sends its minus and plus taps to decreaseQuantity and increaseQuantity on the view model.
 * Reading quantity.value here makes the item recompose when that state changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.CappuccinoQuantityCounter

internal class QuantityItemContent(
    private val vm: ProductDetailsViewModel,
    private val quantity: State<Int>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // This 16dp spacer plus the label's 16dp top padding leave 32dp above the label.
        Spacer(Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(
                start = 30.dp,
                top = 16.dp,
                end = 30.dp,
                bottom = 10.dp
            ),
            text = stringResource(R.string.quantity),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body1
        )
        // Padding is applied before size, so the counter stays 140 by 40dp inside 30dp side
        // margins and a 32dp bottom margin.
        CappuccinoQuantityCounter(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .padding(bottom = 32.dp)
                .size(width = 140.dp, height = 40.dp),
            quantity = quantity.value.toString(),
            onDecreaseClick = { vm.decreaseQuantity() },
            onIncreaseClick = { vm.increaseQuantity() },
        )
    }
}
