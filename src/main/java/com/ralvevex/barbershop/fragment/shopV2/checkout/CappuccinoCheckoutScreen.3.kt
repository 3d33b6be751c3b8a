package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

@Composable
fun ColumnScope.PaymentItem(vm: CheckOutViewModel) {
    val paymentProvider by vm.paymentProvider.collectAsState()
    val selectedPaymentType by vm.paymentType.collectAsState()
    // Cash and card options are shown independently. When both flags are false, only the spacers
    // render.
    val cashVisibility by vm.isCashAvailable().collectAsState()

    // One shared modifier keeps radio buttons, header and provider rows on the same 30dp
    // horizontal inset.
    val contentPaddingModifier = Modifier.padding(horizontal = 30.dp)
    Spacer(modifier = Modifier.height(36.dp))
    if (cashVisibility) {
        CappuccinoRadioButton(
            modifier = contentPaddingModifier,
            selected = selectedPaymentType == PaymentType.Cash,
            onClick = { vm.onPaymentTypeSelected(PaymentType.Cash) },
            textRes = R.string.pay_for_order_upon_receipt,
        )
    }
    val cardMethodVisibility by vm.isCardAvailable().collectAsState()
    if (cardMethodVisibility) {
        CappuccinoRadioButton(
            modifier = contentPaddingModifier,
            selected = selectedPaymentType == PaymentType.CreditCard,
            onClick = { vm.onPaymentTypeSelected(PaymentType.CreditCard) },
            textRes = R.string.pay_now_by_card,
        )
    }
    Spacer(modifier = Modifier.height(36.dp))

    // The header and provider list show only while CreditCard is the selected type. They expand
    // and fade in on entry, and shrink and fade out on exit.
    AnimatedVisibility(
        visible = selectedPaymentType == PaymentType.CreditCard,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column {
            Text(
                text = stringResource(R.string.PAYMENT_METHOD_WITH_COLON),
                modifier = contentPaddingModifier,
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(20.dp))
            vm.paymentProviders.forEach {
                // Display name of each payment provider
                val providerNameRes = when (it) {
                    // This `when` is used as a value with no else branch. A new
                    // PaymentProviderType will not compile until it is mapped to a string here.
                    PaymentProviderType.CREDIT_GUARD -> R.string.credit_guard
                    PaymentProviderType.PAY_PAL -> R.string.paypal
                    PaymentProviderType.LIQ_PAY -> R.string.liqpay
                    PaymentProviderType.VISA -> R.string.visa
                    PaymentProviderType.NONE -> R.string.none
                    PaymentProviderType.STRIPE -> R.string.stripe
                }
                CappuccinoPaymentProviderButton(
                    modifier = contentPaddingModifier,
                    text = stringResource(providerNameRes),
                    selected = paymentProvider == it,
                    onClick = { vm.onPaymentProviderSelected(it) },
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
