/*
 * Flips the pickup drop-down through the view model, ignoring the Boolean it receives.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class TogglePickUpDropDown(private val vm: CheckOutViewModel): (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        vm.togglePickUpDropDown()
    }

}
