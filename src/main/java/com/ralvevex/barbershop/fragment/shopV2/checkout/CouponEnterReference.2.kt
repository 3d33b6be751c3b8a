package com.ralvevex.barbershop.fragment.shopV2.checkout

/**
 * Text callback passing each entered coupon string straight to the view model.
 */
class CouponEnterReference(private val vm: CheckOutViewModel) : (String) -> Unit {
    override fun invoke(coupon: String) {
        vm.onCouponEnter(coupon)
    }
}
