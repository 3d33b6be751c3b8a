/*
 * True only when the payment type is cash and isPaymentAvailable is false.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal fun isCashAvailable(
    isPaymentTypeCash: Boolean,
    isPaymentAvailable: Boolean
): Boolean = (isPaymentTypeCash && !isPaymentAvailable)
