/*
 * Marks checkout as finished by emitting the Finish.Success state.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.CheckoutState

internal suspend fun CheckOutViewModel.emitPaymentSuccess() {
    checkoutState.emit(CheckoutState.Finish.Success)
}
