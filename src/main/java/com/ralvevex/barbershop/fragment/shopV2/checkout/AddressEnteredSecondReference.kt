/*
 * Wraps the view model as a (String) -> Unit that passes every address string to onAddressEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class AddressEnteredSecondReference(
    private val model: CheckOutViewModel
) : (String) -> Unit {
    override operator fun invoke(address: String) {
        model.onAddressEntered(address)
    }
}
