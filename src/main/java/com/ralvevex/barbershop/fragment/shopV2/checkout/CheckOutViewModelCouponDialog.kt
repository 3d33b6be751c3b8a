/*
 * Signals the view to show the coupon dialog by emitting true.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal suspend fun CheckOutViewModel.openCouponDialog() {
    showCouponDialog.emit(true)
}
