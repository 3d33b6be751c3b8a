/*
 * Shows the title and radio options for payment providers, but only while card payment is the
 * selected type. Each option is checked from the shared provider state and reports taps to the
 * view model. The options come from vm.paymentProviders.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

class PaymentProvidersItem(
    private val vm: CheckOutViewModel,
    private val paymentType: State<PaymentType>,
    private val paymentProvider: State<PaymentProviderType>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // For any other payment type this item emits nothing, so the provider choices disappear
        // when card payment is deselected.
        if (paymentType.value == PaymentType.CreditCard) {
            Text(
                text = stringResource(id = R.string.PAYMENT_METHOD),
                style = MaterialTheme.typography.h2
            )
            // Adds one radio per provider, in list order. An empty list leaves only the title.
            vm.paymentProviders.forEach {
                // The callback discards the checked flag and always reports this provider, so
                // choosing one depends on the view model updating paymentProvider.
                WineryRadioButton(
                    isChecked = paymentProvider.value == it,
                    onCheckedChange = { _ -> vm.onPaymentProviderSelected(it) },
                    text = stringResource(
                        id = when (it) {
                            // Only PayPal and Stripe have their own labels. Any other provider
                            // type is labelled with R.string.none.
                            PaymentProviderType.PAY_PAL -> R.string.paypal
                            PaymentProviderType.STRIPE -> R.string.stripe
                            else -> R.string.none
                        }
                    )
                )
            }
        }
    }
}
