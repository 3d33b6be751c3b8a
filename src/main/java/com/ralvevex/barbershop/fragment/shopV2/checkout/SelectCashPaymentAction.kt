/*
 * Click handler that reports cash as the selected payment type to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

class SelectCashPaymentAction(private val vm: CheckOutViewModel) : () -> Unit {
    override fun invoke() {
        vm.onPaymentTypeSelected(PaymentType.Cash)
    }
}
