/*
 * Publishes the chosen payment type by emitting it to paymentType.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.PaymentType

internal suspend fun CheckOutViewModel.selectPaymentType(type: PaymentType) {
    paymentType.emit(type)
}
