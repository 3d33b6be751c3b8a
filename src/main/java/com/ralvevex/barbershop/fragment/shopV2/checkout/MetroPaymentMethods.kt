/*
 * Draws the payment-method picker: a bold heading, then one labelled radio row for each entry in
 * vm.paymentProviders. The checked row comes only from vm.paymentProvider, read as Compose state,
 * so when that value changes the rows recompose with the new match checked. Tapping a row only
 * passes its provider to vm.onPaymentProviderSelected, so the check mark moves only if the view
 * model then updates paymentProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroRadioButton
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

@Composable
fun MetroPaymentMethods(vm: CheckOutViewModel) {
    Column(
        modifier = Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row compares this value with its own provider, so if the value is none of the
        // listed providers, no row is checked.
        val selectedProvider = vm.paymentProvider.collectAsState()
        Text(
            text = stringResource(R.string.PAYMENT_METHOD),
            modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
            color = Color(0xFF222222),
            fontSize = 22.sp,
            fontFamily = FontFamily(Font(R.font.red_hat_bold))
        )

        // Rows follow the iteration order of paymentProviders, and an empty collection shows only
        // the heading.
        vm.paymentProviders.forEach { providerType ->
            val textRes = when (providerType) {
                PaymentProviderType.PAY_PAL -> {
                    R.string.paypal
                }
                PaymentProviderType.STRIPE -> {
                    R.string.stripe
                }
                else -> {
                    // Any provider type other than PAY_PAL or STRIPE gets the R.string.none label
                    // instead of failing.
                    R.string.none
                }
            }
            // The arguments are modifier, checked flag, click handler and label; the 16dp bottom
            // padding separates consecutive rows.
            MetroRadioButton(
                Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                selectedProvider.value == providerType,
                { vm.onPaymentProviderSelected(providerType) },
                textRes
            )
        }
    }
}
