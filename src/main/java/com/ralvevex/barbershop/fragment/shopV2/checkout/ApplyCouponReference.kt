/*
 * A no-argument callback that calls onApplyCoupon on the held view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class ApplyCouponReference(
    private val model: CheckOutViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.onApplyCoupon()
    }
}
