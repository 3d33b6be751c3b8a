/*
 * Draws the radio option for paying now by card, checked from the shared payment-type state and
 * reporting taps to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

/**
 * Lazy-list item content for the card payment choice; the scope argument goes unused.
 */
class CreditCardPaymentItem(
    private val paymentType: State<PaymentType>,
    private val vm: CheckOutViewModel,
) {

    @Composable
    operator fun invoke(input: LazyItemScope) {
        // The radio is checked only while the current type is CreditCard. The callback ignores the
        // new checked flag and always selects CreditCard, so tapping an already-checked option
        // selects it again.
        WineryRadioButton(
            isChecked = paymentType.value == PaymentType.CreditCard,
            onCheckedChange = { vm.onPaymentTypeSelected(PaymentType.CreditCard) },
            text = stringResource(id = R.string.pay_now_by_card)
        )
    }
}
