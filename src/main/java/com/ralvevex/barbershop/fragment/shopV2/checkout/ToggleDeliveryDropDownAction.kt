/*
 * Click handler that calls toggleDeliveryDropDown; the delivery arrow button uses it as onClick.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class ToggleDeliveryDropDownAction(private val vm: CheckOutViewModel) : () -> Unit {
    override fun invoke() {
        vm.toggleDeliveryDropDown()
    }
}
