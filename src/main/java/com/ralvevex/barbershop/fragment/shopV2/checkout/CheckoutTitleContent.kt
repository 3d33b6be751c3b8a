/*
 * Composable checkout heading for use inside an AnimatedVisibility block. It reads the shared
 * CheckoutState and picks the title string for the current checkout step.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

private class CheckoutTitleContent(
    private val checkoutState: State<CheckoutState>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Text(modifier = Modifier.padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 20.dp),
            text = stringResource(when (checkoutState.value) {
                CheckoutState.PaymentType -> R.string.payment_type
                CheckoutState.PersonalInformation -> R.string.personal_information
                else -> R.string.CHECKOUT
            }),
            style = MaterialTheme.typography.h1,
        )
    }
}
