/*
 * Passes each entered string unchanged to the view model's onAddressEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

class OnAddressEntered(private val model: CheckOutViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onAddressEntered(value)
    }
}
