/*
 * Click handler that tells the view model the customer picked credit card payment.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

class SelectCardPaymentAction(private val vm: CheckOutViewModel) : () -> Unit {
    override fun invoke() {
        vm.onPaymentTypeSelected(PaymentType.CreditCard)
    }
}
