/*
 * Emits PaymentType into checkoutState, switching the checkout to its payment-type step.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

internal suspend fun CheckOutViewModel.goPaymentType() {
    checkoutState.emit(CheckoutState.PaymentType)
}
