/*
 * Shows a quantity heading and counter for the product, but only while adding to cart is enabled.
 * The current quantity comes from the view model's state. The counter's buttons call back into the
 * view model, so the shown value changes when that state changes.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryQuantityCounter

internal class QuantityItem(
    private val vm: ProductDetailsViewModel,
    private val isAddToCartEnabled: State<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        val quantity by vm.quantity.collectAsState()
        // Reading the State's value here makes the item recompose when the flag changes; when it
        // is false, nothing is emitted.
        if (isAddToCartEnabled.value) {
            Text(
                text = stringResource(id = R.string.quantity),
                modifier = Modifier.padding(start = 18.dp, top = 32.dp),
                style = MaterialTheme.typography.subtitle1,
            )
            WineryQuantityCounter(
                Modifier.padding(start = 18.dp, top = 8.dp, bottom = 24.dp),
                quantity,
                vm::decreaseQuantity,
                vm::increaseQuantity,
            )
        }
    }
}
