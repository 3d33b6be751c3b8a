/*
 * Moves checkout into its error finish state by emitting it on checkoutState.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

suspend fun CheckOutViewModel.reportPaymentError() {
    checkoutState.emit(CheckoutState.Finish.Error)
}
