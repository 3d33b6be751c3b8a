/*
 * Passes each entered string unchanged to the view model's onEmailEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class OnEmailEntered(private val model: CheckOutViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onEmailEntered(value)
    }
}
