package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

/**
 * Implementing the LazyItemScope function type lets an instance be passed straight in as lazy-list
 * item content; the scope argument goes unused.
 */
class CreditCardPaymentItem(
    private val paymentType: State<PaymentType>,
    private val vm: CheckOutViewModel,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(input: LazyItemScope) {
        WineryRadioButton(
            isSelected = paymentType.value == PaymentType.CreditCard,
            onSelected = { vm.onPaymentTypeSelected(PaymentType.CreditCard) },
            title = stringResource(id = R.string.pay_now_by_card)
        )
    }
}
