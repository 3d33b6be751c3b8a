/*
 * String callback that forwards each coupon text to the model's onCouponEnter.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class CouponEnterReference(
    private val model: CheckOutViewModel
) : (String) -> Unit {
    override operator fun invoke(coupon: String) {
        model.onCouponEnter(coupon)
    }
}
