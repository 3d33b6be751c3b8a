/*
 * A no-argument callback that asks the view model to toggle the pick-up drop-down.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

internal class TogglePickUpDropDownFunction(private val model: CheckOutViewModel): Function0<Unit> {
    override fun invoke() {
        model.togglePickUpDropDown()
    }
}
