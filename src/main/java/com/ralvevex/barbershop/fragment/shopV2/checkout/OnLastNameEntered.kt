/*
 * Passes each entered string unchanged to the view model's onLastNameEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class OnLastNameEntered(private val model: CheckOutViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onLastNameEntered(value)
    }
}
