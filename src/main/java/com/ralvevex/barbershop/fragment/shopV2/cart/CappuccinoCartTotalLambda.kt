/*
 * Renders the cart's total row. It collects the view model's totalPrice flow as Compose state.
 * Once a value arrives, it shows a label beside the total, which is formatted with the currency
 * symbol.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R

internal class CappuccinoCartTotalLambda(private val vm: CartViewModel) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // collectAsState starts at null, so nothing is drawn before the flow's first emission.
        // Each later emission recomposes the row.
        val cartTotal by vm.totalPrice.collectAsState(initial = null)
        if (cartTotal != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the label all of the row's leftover width, which pushes the
                // amount to the row's end.
                Text(
                    text = stringResource(id = R.string.total_amount),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.h2
                )
                // Uses the same two-decimal price resource as the addon rows, with the currency
                // symbol before the amount.
                Text(
                    text = stringResource(
                        id = R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        cartTotal ?: 0f
                    ),
                    style = MaterialTheme.typography.h2
                )
            }
        }
    }
}
