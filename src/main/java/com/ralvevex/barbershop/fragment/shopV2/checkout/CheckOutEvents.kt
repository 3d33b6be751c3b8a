/*
 * Sealed set of one-off checkout outcomes: the objects carry no data, card payment carries a
 * provider and a data string, and a snackbar event carries a string resource id.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType

sealed class CheckOutEvents {

    object UserWithEmailExists : CheckOutEvents()

    data class GoToCardPayment(val provider: PaymentProviderType, val data: String) : CheckOutEvents()

    object CashPaymentSuccessful : CheckOutEvents()

    data class ShowSnackBar(val messageId: Int) : CheckOutEvents()

    object PaymentError : CheckOutEvents()
}
