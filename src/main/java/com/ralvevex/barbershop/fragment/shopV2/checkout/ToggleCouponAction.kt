/*
 * Click handler that passes each tap to the view model's coupon toggle.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class ToggleCouponAction(private val vm: CheckOutViewModel) : () -> Unit {
    override fun invoke() {
        vm.onToggleCouponClick()
    }
}
