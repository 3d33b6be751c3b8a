/*
 * Draws one lazy-list row with a radio button for paying in cash on receipt. It is checked while
 * the shared payment type state is PaymentType.Cash, and any check change reports Cash to the view
 * model instead of toggling it off.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

internal class PaymentTypeItem(
    private val paymentType: State<PaymentType>,
    private val vm: CheckOutViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        WineryRadioButton(
            onCheckedChange = { vm.onPaymentTypeSelected(PaymentType.Cash) },
            text = stringResource(R.string.pay_for_order_upon_receipt),
            isChecked = paymentType.value == PaymentType.Cash
        )
    }
}
