/*
 * Applies the entered coupon, closes its dialog and recalculates the price.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal suspend fun CheckOutViewModel.handleApplyCoupon() {
    // A blank code or one that already carries an error is ignored.
    if (coupon.value.errorId == null && coupon.value.value.isNotBlank()) {
        showCouponDialog.emit(false)
        isCouponApplied.emit(true)
        calculatePrice()
    }
}
