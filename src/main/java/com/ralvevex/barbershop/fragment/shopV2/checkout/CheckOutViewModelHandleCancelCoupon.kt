/*
 * Removes the coupon by closing its dialog, clearing the applied flag and resetting the input to
 * an empty wrapper, then recalculates the price.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

internal suspend fun CheckOutViewModel.handleCancelCoupon() {
    showCouponDialog.emit(false)
    isCouponApplied.emit(false)
    coupon.emit(InputWrapper())
    calculatePrice()
}
