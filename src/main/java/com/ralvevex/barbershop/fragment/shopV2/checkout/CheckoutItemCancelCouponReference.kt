/*
 * No-argument callback that calls the model's onCancelCoupon each time it runs.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class CheckoutItemCancelCouponReference(
    private val model: CheckOutViewModel
) : () -> Unit {
    override operator fun invoke() {
        model.onCancelCoupon()
    }
}
