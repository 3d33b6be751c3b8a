/*
 * Stores the typed coupon, with an error set when it is empty or whitespace-only.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.R

suspend fun CheckOutViewModel.updateCoupon(input: String) {
    val error = if (input.isBlank()) R.string.field_should_not_be_empty else null
    coupon.emit(coupon.value.copy(input, error))
}
