/*
 * Moves the checkout flow back one stage: payment type goes to personal information, checkout goes
 * to payment type, and any finish state goes to checkout. Personal information and any other state
 * are left unchanged.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

internal suspend fun CheckOutViewModel.handleBackPressed() {
    when (checkoutState.value) {
        is CheckoutState.PaymentType -> checkoutState.emit(CheckoutState.PersonalInformation)
        is CheckoutState.Checkout -> checkoutState.emit(CheckoutState.PaymentType)
        is CheckoutState.Finish -> checkoutState.emit(CheckoutState.Checkout)
        else -> {}
    }
}
