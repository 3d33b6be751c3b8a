/*
 * Adapts CheckOutViewModel into a String callback that forwards each entered address to
 * onAddressEntered.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

private class AddressEnteredReference(
    private val model: CheckOutViewModel
) : (String) -> Unit {
    override operator fun invoke(address: String) {
        model.onAddressEntered(address)
    }
}
