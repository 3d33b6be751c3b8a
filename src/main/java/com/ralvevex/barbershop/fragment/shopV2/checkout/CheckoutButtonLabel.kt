/*
 * Composable text label for a checkout button row, whose wording follows the CheckoutState held in
 * a Compose State.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

class CheckoutButtonLabel(private val checkoutState: State<CheckoutState>) {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(
                id = when(checkoutState.value) {
                    is CheckoutState.Finish -> R.string.return_to_store
                    else -> R.string.next
                }
            ),
            color = MaterialTheme.colors.onPrimary
        )
    }

}
