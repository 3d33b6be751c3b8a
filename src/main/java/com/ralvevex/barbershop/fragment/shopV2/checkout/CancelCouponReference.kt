/*
 * No-argument callback: each call runs onCancelCoupon on the wrapped view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class CancelCouponReference(
    private val model: CheckOutViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.onCancelCoupon()
    }
}
