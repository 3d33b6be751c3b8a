/*
 * Moves the checkout flow forward one stage, from personal information to payment type and then to
 * checkout. Pressing continue at checkout creates the order instead of moving on. Any other state
 * does nothing.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

internal suspend fun CheckOutViewModel.handleContinueClick() {
    when (checkoutState.value) {
        is CheckoutState.PersonalInformation -> checkoutState.emit(CheckoutState.PaymentType)
        is CheckoutState.PaymentType -> checkoutState.emit(CheckoutState.Checkout)
        is CheckoutState.Checkout -> createOrder()
        else -> {}
    }
}
