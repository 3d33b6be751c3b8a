/*
 * Records the chosen payment provider by emitting it on paymentProvider.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

suspend fun CheckOutViewModel.selectPaymentProvider(provider: PaymentProviderType) {
    paymentProvider.emit(provider)
}
