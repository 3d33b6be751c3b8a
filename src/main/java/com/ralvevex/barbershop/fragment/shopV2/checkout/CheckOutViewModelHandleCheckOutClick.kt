/*
 * Handles the checkout button based on the current checkout state.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

internal suspend fun CheckOutViewModel.handleCheckOutClick() {
    // Once an order has finished, the button emits an event for its outcome instead of ordering
    // again; every other state creates an order.
    when (checkoutState.value) {
        CheckoutState.Finish.Error -> events.emit(CheckOutEvents.PaymentError)
        CheckoutState.Finish.Success -> events.emit(CheckOutEvents.CashPaymentSuccessful)
        else -> createOrder()
    }
}
